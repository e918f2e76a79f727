/*
 * Adapts the FL banner SDK object to the base banner adapter: handle initializes the SDK holder
 * with the app id, replaces any earlier banner, builds a new one from the position key, size and
 * request id, and requests it. SDK callbacks become base class events (loaded with the view,
 * shown, clicked, closed, error). The single banner field is shared by the callbacks,
 * biddingResult and destroy, so a bidding result can only be uploaded after handle has run.
 */
package com.fl.saas.fl;

import android.app.Activity;
import android.view.View;

import com.fl.saas.adx.api.FLBanner;
import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.base.interfaces.AdViewBannerListener;
import com.fl.saas.base.adapter.AdViewBannerAdapter;
import com.fl.saas.base.annotation.Advertiser;
import com.fl.saas.base.bidding.BiddingResult;
import com.fl.saas.common.util.CommConstant;
import com.fl.saas.common.util.feature.Optional;
import com.fl.saas.config.exception.YdError;
import com.fl.saas.config.utils.LogcatUtil;
import com.fl.saas.fl.config.FlAdManagerHolder;
import com.fl.spi.SPI;

/**
 * banner接入
 */
@Advertiser(value = 22, keyClass = FLBanner.class)
@SPI(com.fl.saas.base.base.AdapterAPI.class)
public class FlBannerAdapter extends AdViewBannerAdapter implements BiddingResult {

    private static final String TAG = CommConstant.getClassTag("FL", FlBannerAdapter.class);
    /**
     * Set by handle and cleared by destroy unless the adapter is cached; null before the first
     * handle call.
     */
    private FLBanner banner;

    @Override
    public void handle(Activity context) {
        LogcatUtil.d(TAG, "handle");
        FlAdManagerHolder.init(getContext(), getAppId());
        // Destroys a banner left from an earlier handle call before the field is overwritten, so
        // this adapter holds only one live SDK banner.
        if (banner != null) {
            banner.destroy();
        }

        banner = new FLBanner.Builder(context)
                .setKey(getPosId())//后台生成的adspot_key;
                .setExpressWidth(getWidth())//广告的宽高尺寸
                .setExpressHeight(getHeight())//广告的宽高尺寸
                .setLinkId(getAdSource().req_id)
                .setBannerListener(new AdViewBannerListener() {
                    @Override
                    public void onReceived(View view) {
                        LogcatUtil.d(TAG, "onADReceive");
                        // Skips the loaded event when destroy has already cleared the field, for
                        // example when the callback arrives after teardown.
                        if (banner != null) {
                            // The SDK price is copied only for client-side bidding ads; for other
                            // sources setECPM is not called.
                            if (getAdSource().isC2SBidAd) {
                                setECPM(banner.getECPM());
                            }
                            onLoadedEvent(view);
                        }
                    }

                    @Override
                    public void onAdExposure() {
                        LogcatUtil.d(TAG, "onAdExposure");
                        onShowEvent();
                    }

                    @Override
                    public void onAdClick(String clickID) {
                        LogcatUtil.d(TAG, "onAdClick");
                        onClickedEvent();
                    }


                    @Override
                    public void onClosed() {
                        LogcatUtil.d(TAG, "onClosed");
                        onClosedEvent();
                    }

                    @Override
                    public void onAdFailed(FLError flError) {
                        // Wraps the SDK code and message unchanged in a YdError for the base class
                        // error handling.
                        disposeError(new YdError(flError.getCode(), flError.getMsg()));
                    }

                }).build();
        banner.requestBanner();
    }

    @Override
    public void biddingResult(boolean isWinner, int price, int secondPrice, int advId) {
        // advId is not forwarded to the SDK, and if handle has not built a banner yet the call
        // does nothing.
        Optional.ofNullable(banner).ifPresent(flad -> flad.biddingResultUpload(isWinner,price,secondPrice));
    }


    @Override
    public void destroy() {
        super.destroy();
        // A cached adapter keeps its banner alive and the field set, so only a non-cached adapter
        // releases the SDK object here.
        if(null != banner && !isCache()){
            banner.destroy();
            banner = null;
        }
    }
}
