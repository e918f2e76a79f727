/*
 * Connects the FL splash SDK to the base splash adapter through two listeners: a load listener
 * that receives the loaded splash ad and hands its show method to the base class, and an event
 * listener that turns display, close, click and failure callbacks into base class events. handle
 * initializes the SDK holder, builds the splash object from the position key and request id and
 * requests it; the built object is kept for bidding result upload and destroy.
 */
package com.fl.saas.fl;

import android.app.Activity;

import com.fl.saas.adx.api.FLSpread;
import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.base.interfaces.AdViewSpreadListener;
import com.fl.saas.adx.base.interfaces.SpreadLoadListener;
import com.fl.saas.base.adapter.AdViewSpreadAdapter;
import com.fl.saas.base.annotation.Advertiser;
import com.fl.saas.base.bidding.BiddingResult;
import com.fl.saas.common.util.CommConstant;
import com.fl.saas.common.util.feature.Optional;
import com.fl.saas.config.exception.YdError;
import com.fl.saas.config.utils.LogcatUtil;
import com.fl.saas.fl.config.FlAdManagerHolder;
import com.fl.spi.SPI;

/**
 * 开屏接入
 */
@Advertiser(value = 22, keyClass = FLSpread.class)
@SPI(com.fl.saas.base.base.AdapterAPI.class)
public class FlSpreadAdapter extends AdViewSpreadAdapter implements BiddingResult {

    private static final String TAG = CommConstant.getClassTag("FL", FlSpreadAdapter.class);
    private FLSpread flSpread;

    @Override
    public void handle(Activity activity) {
        LogcatUtil.d(TAG, "handle");
        FlAdManagerHolder.init(getContext(), getAppId());
        FLSpread.Builder spreadBuilder = new FLSpread.Builder(activity)
                .setKey(getPosId())//开屏广告位id
                .setLinkId(getAdSource().req_id);

        // The ad delivered to onADLoaded, not the flSpread field, supplies both the ECPM and the
        // show action.
        spreadBuilder.setSpreadLoadListener(new SpreadLoadListener() {
            @Override
            public void onADLoaded(SpreadLoadListener.SpreadAd spreadAd) {
                LogcatUtil.d(TAG, "onSplashAdLoad");
                // A null ad produces neither a loaded event nor an error.
                if(null != spreadAd){
                    if(getAdSource().isC2SBidAd){
                        setECPM(spreadAd.getEcpm());
                    }
                    // No view is passed, and show is not called here; it is handed over as a
                    // method reference for the base class to run.
                    onSpreadLoadedEvent(null, spreadAd::show);
                }
            }
        }).setSpreadListener(new AdViewSpreadListener() {
            @Override
            public void onAdDisplay() {
                LogcatUtil.d(TAG, "onAdDisplay");
                onShowEvent();
            }

            @Override
            public void onAdClose() {
                LogcatUtil.d(TAG, "onAdClose");
                onClosedEvent();
            }

            @Override
            public void onAdClick(String creativeId) {
                LogcatUtil.d(TAG, "onAdClicked");
                onClickedEvent();
            }

            @Override
            public void onAdFailed(FLError flError) {
                // Uses YdError.create rather than the constructor, with the SDK code and message.
                disposeError(YdError.create(flError.getCode(), flError.getMsg()));
            }

        });
        // The field is assigned only after both listeners are attached, just before the request
        // starts.
        flSpread = spreadBuilder.build();
        flSpread.requestSpread();
    }

    @Override
    public void biddingResult(boolean isWinner, int price, int secondPrice, int advId) {
        Optional.ofNullable(flSpread).ifPresent(flad -> flad.biddingResultUpload(isWinner,price,secondPrice));
    }

    @Override
    public void destroy() {
        super.destroy();
        // A cached adapter keeps its splash object and field; only a non-cached one destroys and
        // clears it.
        if(null != flSpread && !isCache()){
            flSpread.destroy();
            flSpread = null;
        }
    }

}
