package com.fl.saas.base.adapter;

import android.app.Activity;
import android.view.View;

import com.fl.saas.base.base.AdapterAPI;

/** Stand-in (YD SDK): the splash adapter; keeps the splash's show. */
public abstract class AdViewSpreadAdapter extends AdapterAPI {
    private Runnable spreadShow;

    public abstract void handle(Activity activity);

    protected void onSpreadLoadedEvent(View view, Runnable show) {
        spreadShow = show;
        onLoadedEvent();
    }

    /** The host shows the loaded splash. */
    public void show() {
        spreadShow.run();
    }
}
