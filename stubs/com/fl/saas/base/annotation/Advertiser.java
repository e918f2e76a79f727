package com.fl.saas.base.annotation;

/** Stand-in (YD SDK): an adapter's ad network id and ad class. */
public @interface Advertiser {
    int value();

    Class<?> keyClass();
}
