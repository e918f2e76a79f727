package com.fl.saas.base.innterNative;

import com.fl.saas.api.mixNative.NativeAdAppInfo;

/** Stand-in (YD SDK): an adapter's native app info. */
public interface AdAppInfo extends NativeAdAppInfo {
}
