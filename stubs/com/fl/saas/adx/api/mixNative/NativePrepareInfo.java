package com.fl.saas.adx.api.mixNative;

import android.app.Activity;
import android.view.View;

/** Stand-in (FL SDK): what a native ad is prepared with. */
public class NativePrepareInfo {
    Activity activity;
    View closeView;
    View[] ctaViews = {};
    View[] clickViews = {};

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void setCloseView(View closeView) {
        this.closeView = closeView;
    }

    public void setCtaView(View... ctaViews) {
        this.ctaViews = ctaViews;
    }

    public void setClickView(View... clickViews) {
        this.clickViews = clickViews;
    }
}
