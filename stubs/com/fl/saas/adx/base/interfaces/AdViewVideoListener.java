package com.fl.saas.adx.base.interfaces;

import com.fl.saas.adx.base.exception.FLError;

/** Stand-in (FL SDK): a rewarded video's events. */
public interface AdViewVideoListener {
    void onAdShow();

    void onAdClose();

    void onVideoPrepared();

    void onVideoCompleted();

    void onVideoReward(double reward);

    void onAdClick(String clickID);

    void onSkipVideo();

    void onAdFailed(FLError flError);
}
