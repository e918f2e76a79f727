/*
 * Adapts one loaded FL NativeAd to the BaseNativeAd contract. init forwards FL's impression,
 * click, close, video and failure callbacks to the base class events. render binds the ad into a
 * new NativeAdView, and createNativeMaterial exposes the ad's material through NativeMaterial. It
 * also reports the ad's eCPM for client-side bidding and uploads the bidding outcome back to FL.
 */
package com.fl.saas.fl.mixNative;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.view.View;

import com.fl.saas.adx.api.mixNative.NativeAd;
import com.fl.saas.adx.api.mixNative.NativeAdView;
import com.fl.saas.adx.api.mixNative.NativeEventListener;
import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.api.mixNative.NativeAdAppInfo;
import com.fl.saas.api.mixNative.NativeMaterial;
import com.fl.saas.api.mixNative.NativePrepareInfo;
import com.fl.saas.base.bidding.BiddingResult;
import com.fl.saas.base.bidding.C2SBiddingECPM;
import com.fl.saas.base.innterNative.AdAppInfo;
import com.fl.saas.base.innterNative.BaseNativeAd;
import com.fl.saas.common.util.CommConstant;
import com.fl.saas.common.util.feature.Optional;
import com.fl.saas.common.util.feature.Size;
import com.fl.saas.config.exception.YdError;
import com.fl.saas.config.utils.LogcatUtil;

import java.util.List;

public class FlNative extends BaseNativeAd<NativeAd> implements C2SBiddingECPM, BiddingResult {

    private static final String TAG = CommConstant.getClassTag("FL", FlNative.class);
    /**
     * Read once at construction; it picks the render branch and is what isNativeExpress returns.
     */
    private final boolean isExpress;

    public FlNative(@NonNull final Context context, @NonNull final NativeAd nativeAdObj) {
        super(context, nativeAdObj);
        isExpress = nativeAdObj.isNativeExpress();
    }

    @Override
    public boolean isNativeExpress() {
        return isExpress;
    }

    @SuppressWarnings("Guava")
    @Override
    public void biddingResult(boolean isWinner, int winPrice, int highPrice, int lossReason) {
        // Does nothing when the base holds no ad.
        Optional.ofNullable(getNativeAd())
                .ifPresent(nativeAd -> nativeAd.biddingResultUpload(isWinner, winPrice, highPrice));
    }

    @Override
    protected void init(@NonNull final NativeAd nativeAdObj) {
        // Each callback logs its name and, except video progress, raises the matching base event.
        nativeAdObj.setNativeEventListener(new NativeEventListener() {

            @Override
            public void onAdImpressed(NativeAdView nativeAdView) {
                LogcatUtil.d(TAG, "onAdImpressed");
                onAdImpressedEvent();
            }

            @Override
            public void onAdClicked(NativeAdView nativeAdView) {
                LogcatUtil.d(TAG, "onAdClicked");
                onAdClickedEvent();
            }

            @Override
            public void onAdClose(NativeAdView nativeAdView) {
                LogcatUtil.d(TAG, "onAdClose");
                onAdCloseEvent();
            }

            @Override
            public void onAdVideoStart(NativeAdView nativeAdView) {
                LogcatUtil.d(TAG, "onAdVideoStart");
                onAdVideoStartEvent();
            }

            @Override
            public void onAdVideoEnd(NativeAdView nativeAdView) {
                LogcatUtil.d(TAG, "onAdVideoEnd");
                onAdVideoEndEvent();
            }

            @Override
            public void onAdVideoProgress(NativeAdView nativeAdView, long progress) {
                // Progress is only logged; no base event is raised for it.
                LogcatUtil.d(TAG, "onAdVideoProgress");
            }

            @Override
            public void onAdFailed(NativeAdView nativeAdView, FLError flError) {
                LogcatUtil.d(TAG, "onAdFailed");
                // YdError.create carries FL's code and message into the base failure event.
                onAdFailedEvent(YdError.create(flError.getCode(), flError.getMsg()));
            }
        });
    }

    /**
     * @return 获取c2s 竞胜方的 出价金额（ecpm）
     */
    @Override
    public int getC2SBiddingECPM() {
        // Falls back to 0 when the base holds no ad.
        return getNativeAdOpt().map(NativeAd::getECPM).orElse(0);

    }

    @Override
    protected void render(NativeAd nativeAdObj, NativePrepareInfo nativePrepareInfo) {
        // A fresh container is made on every render call and filled by FL.
        NativeAdView nativeAdView = new NativeAdView(getContext());
        // Express ads draw their own layout, so no template view is passed and prepare gets only
        // the activity. Self-rendered ads are drawn into the base's getNativeAdView and also have
        // their close, call-to-action and click views registered.
        if (isExpress){
            nativeAdObj.renderAdContainer(nativeAdView, null);
            com.fl.saas.adx.api.mixNative.NativePrepareInfo prepareInfo = new com.fl.saas.adx.api.mixNative.NativePrepareInfo();
            prepareInfo.setActivity(nativePrepareInfo.getActivity());
            nativeAdObj.prepare(prepareInfo);
        }else{
            nativeAdObj.renderAdContainer(nativeAdView, getNativeAdView());
            com.fl.saas.adx.api.mixNative.NativePrepareInfo prepareInfo = new com.fl.saas.adx.api.mixNative.NativePrepareInfo();
            prepareInfo.setActivity(nativePrepareInfo.getActivity());
            prepareInfo.setCloseView(nativePrepareInfo.getCloseView());

            // The base keeps these views as lists while FL's prepare takes arrays; an empty list
            // gives an empty array.
            prepareInfo.setCtaView(nativePrepareInfo.getCtaViewList().toArray(new View[]{}));
            prepareInfo.setClickView(nativePrepareInfo.getClickViewList().toArray(new View[]{}));

            nativeAdObj.prepare(prepareInfo);
        }
    }


    @Override
    protected NativeMaterial createNativeMaterial(@NonNull final NativeAd nativeAdObj) {

        return new NativeMaterial() {

            private View mediaView;
            private NativeAdAppInfo mAdAppInfo;

            @Override
            public int getAdType() {
                // Only types 1, 2 and 3 pass through; any other value, such as 5 or a negative, is
                // reported as 0.
                int adType = nativeAdObj.getAdMaterial().getAdType();
                if (adType == 1){
                    return 1;
                }else if (adType ==2){
                    return 2;
                }else if(adType ==3){
                    return 3;
                }else{
                    return 0;
                }
            }

            @Override
            public boolean isNativeAppAd() {

                return nativeAdObj.getAdMaterial().isNativeAppAd();
            }

            @Override
            public String getMainImageUrl() {
                // Always null; images are exposed only through getImageUrlList.
                return null;
            }

            @Override
            public List<String> getImageUrlList() {
                return nativeAdObj.getAdMaterial().getImageUrlList();
            }

            @Override
            public String getTitle() {
                return nativeAdObj.getAdMaterial().getTitle();
            }

            @Override
            public String getDescription() {
                return nativeAdObj.getAdMaterial().getDescription();
            }

            @Override
            public String getIconUrl() {
                return nativeAdObj.getAdMaterial().getIconUrl();
            }

            @Override
            public View getAdMediaView() {
                // Cached after the first non-null result so the same View instance is returned
                // each time; a null result is fetched again on the next call.
                if (mediaView == null) {
                    mediaView = nativeAdObj.getAdMaterial().getAdMediaView();
                }
                return mediaView;
            }

            @Override
            public String getVideoUrl() {
                return nativeAdObj.getAdMaterial().getVideoUrl();
            }

            @Override
            public Bitmap getAdLogo() {
                return nativeAdObj.getAdMaterial().getAdLogo();
            }

            @Override
            public Bitmap getAdLogoBitmap() {
                // Returns the same bitmap as getAdLogo.
                return nativeAdObj.getAdMaterial().getAdLogo();
            }

            @Override
            public String getAdLogoUrl() {
                return nativeAdObj.getAdMaterial().getAdLogoUrl();
            }

            @Override
            public String getCallToAction() {
                return nativeAdObj.getAdMaterial().getCallToAction();
            }

            @Override
            public double getVideoDuration() {
                return nativeAdObj.getAdMaterial().getVideoDuration();
            }

            @Override
            public Size getSize() {
                // Always 0 by 0; no size is taken from the material.
                return new Size(0, 0);
            }

            @Override
            public NativeAdAppInfo getAdAppInfo() {
                com.fl.saas.adx.api.mixNative.NativeAdAppInfo adAppInfo = nativeAdObj.getAdMaterial().getAdAppInfo();
                // Checked on every call, so a null source gives null even after a wrapper exists.
                if (adAppInfo == null){
                    return null;
                }
                // The wrapper is built once, on the first call that has app info, and reused. Its
                // getters read from the object fetched on that first call.
                if (mAdAppInfo == null){
                    mAdAppInfo = new AdAppInfo(){
                        @Override
                        public String getAppName() {
                            return adAppInfo.getAppName();
                        }

                        @Override
                        public String getPublisher() {
                            return adAppInfo.getPublisher();
                        }

                        @Override
                        public String getAppVersion() {
                            return adAppInfo.getAppVersion();
                        }

                        @Override
                        public String getAppPrivacyUrl() {
                            return adAppInfo.getAppPrivacyUrl();
                        }

                        @Override
                        public String getAppPermissionUrl() {
                            return adAppInfo.getAppPermissionUrl();
                        }

                        @Override
                        public String getFunctionUrl() {
                            return adAppInfo.getFunctionUrl();
                        }
                    };
                }
                return mAdAppInfo;
            }
        };
    }
}
