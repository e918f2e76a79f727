package com.fl.saas.base.adapter;

import android.app.Activity;

import com.fl.saas.base.base.AdapterAPI;

/** Stand-in (YD SDK): the rewarded-video adapter. */
public abstract class AdViewVideoAdapter extends AdapterAPI {
    public abstract void handle(Activity activity);

    protected abstract void showRewardVideo();

    /** The host shows the loaded video. */
    public void show() {
        showRewardVideo();
    }

    protected void onVideoCompletedEvent() {
        events.add("videoComplete");
    }

    protected void onRewardEvent() {
        events.add("reward");
    }
}
