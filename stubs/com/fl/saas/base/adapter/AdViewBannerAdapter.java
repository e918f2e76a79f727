package com.fl.saas.base.adapter;

import android.app.Activity;
import android.view.View;

import com.fl.saas.base.base.AdapterAPI;

/** Stand-in (YD SDK): the banner adapter; keeps the banner's view. */
public abstract class AdViewBannerAdapter extends AdapterAPI {
    public View bannerView;
    private int width;
    private int height;

    public abstract void handle(Activity activity);

    public void setSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    protected void onLoadedEvent(View view) {
        bannerView = view;
        onLoadedEvent();
    }
}
