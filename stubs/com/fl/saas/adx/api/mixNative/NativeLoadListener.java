package com.fl.saas.adx.api.mixNative;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in (FL SDK): a native ad's load. */
public interface NativeLoadListener {
    void onNativeAdLoaded(NativeAd nativeAd);

    void onAdFailed(FLError flError);
}
