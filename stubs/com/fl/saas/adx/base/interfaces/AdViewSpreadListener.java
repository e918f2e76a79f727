package com.fl.saas.adx.base.interfaces;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in (FL SDK): a shown splash's events. */
public interface AdViewSpreadListener {
    void onAdDisplay();

    void onAdClose();

    void onAdClick(String creativeId);

    void onAdFailed(FLError flError);
}
