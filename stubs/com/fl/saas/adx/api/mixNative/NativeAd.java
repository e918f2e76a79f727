package com.fl.saas.adx.api.mixNative;

import android.view.View;

import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.server.AdServer;

/** Stand-in (FL SDK): the native ad; prepared, it reports its impression and wires the views given. */
public class NativeAd {
    private final String key;
    private final AdServer.Ad ad;
    private NativeEventListener listener;
    private NativeAdView container;

    public NativeAd(String key, AdServer.Ad ad) {
        this.key = key;
        this.ad = ad;
    }

    public boolean isNativeExpress() {
        return ad.express;
    }

    public int getECPM() {
        return ad.ecpm;
    }

    public NativeAdMaterial getAdMaterial() {
        return ad.material;
    }

    public void setNativeEventListener(NativeEventListener listener) {
        this.listener = listener;
    }

    public void biddingResultUpload(boolean isWinner, int price, int secondPrice) {
        AdServer.bidding(key, isWinner, price, secondPrice);
    }

    public void renderAdContainer(NativeAdView container, View view) {
        this.container = container;
        if (view != null) {
            container.addView(view);
        }
    }

    public void prepare(NativePrepareInfo prepareInfo) {
        if (prepareInfo.activity == null) {
            listener.onAdFailed(container, new FLError(40005, "prepare needs an activity"));
            return;
        }
        for (View[] views : new View[][]{prepareInfo.clickViews, prepareInfo.ctaViews}) {
            for (View view : views) {
                view.setOnClickListener(v -> listener.onAdClicked(container));
            }
        }
        if (prepareInfo.closeView != null) {
            prepareInfo.closeView.setOnClickListener(v -> listener.onAdClose(container));
        }
        listener.onAdImpressed(container);
        if (ad.material.getVideoUrl() != null) {
            listener.onAdVideoStart(container);
            listener.onAdVideoEnd(container);
        }
    }
}
