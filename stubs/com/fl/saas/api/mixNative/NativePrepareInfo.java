package com.fl.saas.api.mixNative;

import android.app.Activity;
import android.view.View;

import java.util.List;

/** Stand-in (YD SDK): what the host renders a native ad with. */
public class NativePrepareInfo {
    private final Activity activity;
    private final View closeView;
    private final List<View> ctaViewList;
    private final List<View> clickViewList;

    public NativePrepareInfo(Activity activity, View closeView, List<View> ctaViewList, List<View> clickViewList) {
        this.activity = activity;
        this.closeView = closeView;
        this.ctaViewList = ctaViewList;
        this.clickViewList = clickViewList;
    }

    public Activity getActivity() {
        return activity;
    }

    public View getCloseView() {
        return closeView;
    }

    public List<View> getCtaViewList() {
        return ctaViewList;
    }

    public List<View> getClickViewList() {
        return clickViewList;
    }
}
