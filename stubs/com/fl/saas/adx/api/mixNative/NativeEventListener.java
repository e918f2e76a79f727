package com.fl.saas.adx.api.mixNative;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in (FL SDK): a native ad's events. */
public interface NativeEventListener {
    void onAdImpressed(NativeAdView nativeAdView);

    void onAdClicked(NativeAdView nativeAdView);

    void onAdClose(NativeAdView nativeAdView);

    void onAdVideoStart(NativeAdView nativeAdView);

    void onAdVideoEnd(NativeAdView nativeAdView);

    void onAdVideoProgress(NativeAdView nativeAdView, long progress);

    void onAdFailed(NativeAdView nativeAdView, FLError flError);
}
