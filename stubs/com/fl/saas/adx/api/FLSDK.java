package com.fl.saas.adx.api;

import android.content.Context;

import com.fl.saas.adx.api.mixNative.NativeAd;
import com.fl.saas.adx.api.mixNative.NativeLoadListener;
import com.fl.saas.adx.server.AdServer;

/** Stand-in (FL SDK): native ad loading. */
public final class FLSDK {
    public static void loadMixNative(Context context, AdParams adParams, NativeLoadListener listener) {
        String request = adParams.linkId + " " + adParams.expressWidth + "x" + adParams.expressHeight;
        AdServer.Ad ad = AdServer.request(adParams.key, request, listener::onAdFailed);
        if (ad != null) {
            listener.onNativeAdLoaded(new NativeAd(adParams.key, ad));
        }
    }
}
