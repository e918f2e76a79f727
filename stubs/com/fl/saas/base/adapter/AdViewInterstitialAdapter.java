package com.fl.saas.base.adapter;

import android.app.Activity;

import com.fl.saas.base.base.AdapterAPI;

/** Stand-in (YD SDK): the interstitial adapter. */
public abstract class AdViewInterstitialAdapter extends AdapterAPI {
    public abstract void handle(Activity activity);

    protected abstract void showInterstitial(Activity activity);

    /** The host shows the loaded interstitial in its activity. */
    public void show(Activity activity) {
        showInterstitial(activity);
    }

    protected void checkReRequest(Activity activity) {
        events.add("reRequest");
    }
}
