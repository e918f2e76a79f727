package com.fl.saas.adx.api.mixNative;

import android.graphics.Bitmap;
import android.view.View;

import java.util.List;

/** Stand-in (FL SDK): a native ad's material. */
public class NativeAdMaterial {
    public int adType;
    public boolean nativeAppAd;
    public String title;
    public String description;
    public String iconUrl;
    public List<String> imageUrlList;
    public String callToAction;
    public View adMediaView;
    public String videoUrl;
    public double videoDuration;
    public Bitmap adLogo;
    public String adLogoUrl;
    public NativeAdAppInfo adAppInfo;

    public int getAdType() {
        return adType;
    }

    public boolean isNativeAppAd() {
        return nativeAppAd;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<String> getImageUrlList() {
        return imageUrlList;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public View getAdMediaView() {
        return adMediaView;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public double getVideoDuration() {
        return videoDuration;
    }

    public Bitmap getAdLogo() {
        return adLogo;
    }

    public String getAdLogoUrl() {
        return adLogoUrl;
    }

    public NativeAdAppInfo getAdAppInfo() {
        return adAppInfo;
    }
}
