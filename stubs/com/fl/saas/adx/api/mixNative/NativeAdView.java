package com.fl.saas.adx.api.mixNative;

import android.content.Context;
import android.widget.FrameLayout;

/** Stand-in (FL SDK): a native ad's container. */
public class NativeAdView extends FrameLayout {
    public NativeAdView(Context context) {
        super(context);
    }
}
