package com.fl.saas.adx.base.interfaces;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in (FL SDK): an interstitial's events. */
public interface AdViewInterstitialListener {
    void onAdReady();

    void onAdDisplay();

    void onAdClosed();

    void onAdClick(String clickID);

    void onAdFailed(FLError flError);
}
