package com.fl.saas.base.annotation;

/** Stand-in (YD SDK): a mixed-native handler's load method. */
public @interface MixNativeLoad {
}
