package com.fl.saas.adx.base.interfaces;

import android.view.View;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in (FL SDK): a banner's events. */
public interface AdViewBannerListener {
    void onReceived(View view);

    void onAdExposure();

    void onAdClick(String clickID);

    void onClosed();

    void onAdFailed(FLError flError);
}
