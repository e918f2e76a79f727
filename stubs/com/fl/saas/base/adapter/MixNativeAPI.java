package com.fl.saas.base.adapter;

/** Stand-in (YD SDK): the mixed-native handlers' service type. */
public interface MixNativeAPI {
}
