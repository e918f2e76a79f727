package com.fl.saas.common.util.feature;

/** Stand-in (YD SDK): a size. */
public final class Size {
    public final int width;
    public final int height;

    public Size(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
