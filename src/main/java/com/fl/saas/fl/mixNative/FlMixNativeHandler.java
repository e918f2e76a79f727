/*
 * Loads an FL mixed native ad for the current slot and hands the result to the base
 * MixNativeHandler. handle builds request parameters from the slot id, the requested express width
 * and height, and the ad source's request id, then calls FLSDK.loadMixNative. A loaded ad is
 * wrapped in an FlNative, and an FL failure is turned into a YdError. init sets up the SDK with
 * this slot's app id through FlAdManagerHolder.
 */
package com.fl.saas.fl.mixNative;

import com.fl.saas.adx.api.AdParams;
import com.fl.saas.adx.api.FLSDK;
import com.fl.saas.adx.api.mixNative.NativeAd;
import com.fl.saas.adx.api.mixNative.NativeLoadListener;
import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.base.adapter.MixNativeAPI;
import com.fl.saas.base.adapter.MixNativeHandler;
import com.fl.saas.base.annotation.Advertiser;
import com.fl.saas.base.annotation.MixNativeLoad;
import com.fl.saas.common.util.CommConstant;
import com.fl.saas.config.exception.YdError;
import com.fl.saas.config.utils.LogcatUtil;
import com.fl.saas.fl.config.FlAdManagerHolder;
import com.fl.spi.SPI;

@Advertiser(value = 22, keyClass = NativeAd.class)
@SPI(MixNativeAPI.class)
public class FlMixNativeHandler extends MixNativeHandler {

    private static final String TAG = CommConstant.getClassTag("FL", FlMixNativeHandler.class);

    @Override
    @MixNativeLoad
    protected void handle() {
        LogcatUtil.d(TAG, "handle");
        AdParams adParams = new AdParams
                .Builder(getPosId())
                .setExpressHeight(getAdParams().getExpressHeight())
                .setExpressWidth(getAdParams().getExpressWidth())
                .setLinkId(getAdSource().req_id)
                .build();
        FLSDK.loadMixNative(getContext(), adParams, new NativeLoadListener() {
            @Override
            public void onNativeAdLoaded(final NativeAd nativeAd) {
                // The context can be gone by the time the load returns. In that case the ad is
                // reported as failed with a fixed code instead of being wrapped.
                if (getContext() != null) {
                    handleAd(nativeAd, context -> new FlNative(getContext(), nativeAd));
                } else {
                    FlMixNativeHandler.this.onAdFailed(new YdError(20412, "context is null"));
                }
            }

            @Override
            public void onAdFailed(FLError flError) {
                // FL's error code and message are passed through unchanged.
                FlMixNativeHandler.this.onAdFailed(new YdError(flError.getCode(), flError.getMsg()));
            }
        });
    }

    @Override
    public void init() {
        LogcatUtil.d(TAG, "init");
        FlAdManagerHolder.init(getContext(), getAppId());
    }

}
