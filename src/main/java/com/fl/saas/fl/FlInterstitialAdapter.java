/*
 * Bridges an FL interstitial SDK object to the base interstitial adapter in two steps: handle
 * initializes the SDK holder, builds an interstitial for the position key and request id and
 * starts loading, and showInterstitial later displays it on the given activity. SDK callbacks
 * become base class events, with the ECPM captured on load for client-side bidding ads. The
 * mInterstitialAd field is shared by handle, the callbacks, showInterstitial, biddingResult and
 * destroy, which releases it unless the adapter is cached.
 */
package com.fl.saas.fl;

import android.app.Activity;

import com.fl.saas.adx.api.FLInterstitial;
import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.base.interfaces.AdViewInterstitialListener;
import com.fl.saas.base.adapter.AdViewInterstitialAdapter;
import com.fl.saas.base.annotation.Advertiser;
import com.fl.saas.base.bidding.BiddingResult;
import com.fl.saas.common.util.CommConstant;
import com.fl.saas.common.util.feature.Optional;
import com.fl.saas.config.exception.YdError;
import com.fl.saas.config.utils.LogcatUtil;
import com.fl.saas.fl.config.FlAdManagerHolder;
import com.fl.spi.SPI;

/**
 * 插屏广告接入
 */
@Advertiser(value = 22, keyClass = FLInterstitial.class)
@SPI(com.fl.saas.base.base.AdapterAPI.class)
public class FlInterstitialAdapter extends AdViewInterstitialAdapter implements BiddingResult {

    private static final String TAG = CommConstant.getClassTag("FL", FlInterstitialAdapter.class);
    /**
     * Null until handle builds it and again after a non-cached destroy; onAdReady,
     * showInterstitial, biddingResult and destroy check for null before using it.
     */
    private FLInterstitial mInterstitialAd;
    /**
     *  此函数用于销毁资源
     */
    @Override
    public void destroy() {
        super.destroy();
        //我们在实现用于销毁资源的 重写函数destroy时，需要加上对于成员变量 mInterstitialAd 是否为空的判断并销毁mInterstitialAd，防止内存泄漏**
        if(mInterstitialAd!= null && !isCache()){
            mInterstitialAd.destroy();
            mInterstitialAd = null;
        }
    }

    /**
     * Only isWinner, price and secondPrice reach the SDK; advId is dropped.
     */
    @Override
    public void biddingResult(boolean isWinner, int price, int secondPrice, int advId) {
        //我们在实现竞价结果上报的 重写函数biddingResult出，需要加上对于成员变量 mInterstitialAd 是否为空的判断，防止空指针异常**
        Optional.ofNullable(mInterstitialAd)
                .ifPresent(it->it.biddingResultUpload(isWinner,price,secondPrice));
    }

    /**
     * 此方法为开始调起的广告真正进行客户端对接请求的方法
     * @param activity
     */
    @Override
    public void handle(final Activity activity) {
        LogcatUtil.d(TAG, "handle");
        // 初始化SDK
        FlAdManagerHolder.init(getContext(), getAppId());
        mInterstitialAd = new FLInterstitial.Builder(activity)
                .setKey(getPosId()) //后台唯一key
                .setLinkId(getAdSource().req_id) //广告请求唯一Id
                .setInterstitialListener(new AdViewInterstitialListener() {

                    @Override
                    public void onAdReady() {
                        LogcatUtil.d(TAG, "onAdReady");
                        // A ready callback arriving after destroy has cleared the field fires no
                        // loaded event; the ECPM is read only for client-side bidding ads.
                        if (mInterstitialAd != null) {
                            if(getAdSource().isC2SBidAd){
                                setECPM(mInterstitialAd.getECPM());
                            }
                            onLoadedEvent();
                        }
                    }

                    @Override
                    public void onAdDisplay() {
                        LogcatUtil.d(TAG, "onAdDisplay");
                        onShowEvent();
                    }

                    @Override
                    public void onAdClosed() {
                        LogcatUtil.d(TAG, "onAdClosed");
                        onClosedEvent();
                    }

                    @Override
                    public void onAdClick(String clickID) {
                        LogcatUtil.d(TAG, "onAdClicked");
                        onClickedEvent();
                        // After the click is reported, the same activity that was given to handle
                        // is passed to checkReRequest.
                        checkReRequest(activity);
                    }

                    @Override
                    public void onAdFailed(FLError flError) {
                        // The SDK error code and message are carried over unchanged into the
                        // YdError.
                        disposeError(new YdError(flError.getCode(), flError.getMsg()));
                    }

                }).build();

        mInterstitialAd.requestInterstitial();// 请求插屏广告

    }

    /**
     *  此方法为开始调起的广告结果展示出来的方法
     * @param activity
     */
    @Override
    protected void showInterstitial(Activity activity) {
        LogcatUtil.d(TAG, "showInterstitialAd activity");
        // Calling this before handle, or after a non-cached destroy, does nothing and raises no
        // error.
        if (mInterstitialAd != null) {
            mInterstitialAd.show(activity);
        }
    }

}
