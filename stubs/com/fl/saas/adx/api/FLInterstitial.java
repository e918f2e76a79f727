package com.fl.saas.adx.api;

import android.app.Activity;

import com.fl.saas.adx.base.interfaces.AdViewInterstitialListener;

/** Stand-in (FL SDK): the interstitial, shown in a window. */
public class FLInterstitial extends FLAd {
    private AdViewInterstitialListener listener;

    private FLInterstitial(Activity activity) {
        super(activity);
    }

    public void requestInterstitial() {
        if (request(listener::onAdFailed)) {
            listener.onAdReady();
        }
    }

    public void show(Activity activity) {
        showWindow(activity, listener::onAdDisplay, () -> listener.onAdClick(key), listener::onAdClosed);
    }

    public static class Builder extends FLAd.Builder<FLInterstitial, Builder> {
        public Builder(Activity activity) {
            super(new FLInterstitial(activity));
        }

        public Builder setInterstitialListener(AdViewInterstitialListener listener) {
            ad.listener = listener;
            return this;
        }
    }
}
