package com.fl.saas.adx.api;

import android.app.Activity;

import com.fl.saas.adx.base.interfaces.AdViewSpreadListener;
import com.fl.saas.adx.base.interfaces.SpreadLoadListener;

/** Stand-in (FL SDK): the splash, shown in a window. */
public class FLSpread extends FLAd implements SpreadLoadListener.SpreadAd {
    private SpreadLoadListener loadListener;
    private AdViewSpreadListener listener;

    private FLSpread(Activity activity) {
        super(activity);
    }

    public void requestSpread() {
        if (request(listener::onAdFailed)) {
            loadListener.onADLoaded(this);
        }
    }

    @Override
    public int getEcpm() {
        return getECPM();
    }

    @Override
    public void show() {
        showWindow(activity, listener::onAdDisplay, () -> listener.onAdClick(key), listener::onAdClose);
    }

    public static class Builder extends FLAd.Builder<FLSpread, Builder> {
        public Builder(Activity activity) {
            super(new FLSpread(activity));
        }

        public Builder setSpreadLoadListener(SpreadLoadListener loadListener) {
            ad.loadListener = loadListener;
            return this;
        }

        public Builder setSpreadListener(AdViewSpreadListener listener) {
            ad.listener = listener;
            return this;
        }
    }
}
