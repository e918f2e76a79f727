package com.fl.saas.adx.api;

import android.app.Activity;

import com.fl.saas.adx.base.interfaces.AdViewVideoListener;

/** Stand-in (FL SDK): the rewarded video; shown, it plays to the end and rewards. */
public class FLVideo extends FLAd {
    private AdViewVideoListener listener;

    private FLVideo(Activity activity) {
        super(activity);
    }

    public void requestRewardVideo() {
        if (request(listener::onAdFailed)) {
            listener.onVideoPrepared();
        }
    }

    public void show() {
        showWindow(activity, () -> {
            listener.onAdShow();
            listener.onVideoCompleted();
            listener.onVideoReward(1);
        }, () -> listener.onAdClick(key), listener::onAdClose);
    }

    public static class Builder extends FLAd.Builder<FLVideo, Builder> {
        public Builder(Activity activity) {
            super(new FLVideo(activity));
        }

        public Builder setVideoListener(AdViewVideoListener listener) {
            ad.listener = listener;
            return this;
        }
    }
}
