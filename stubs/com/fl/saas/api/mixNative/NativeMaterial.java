package com.fl.saas.api.mixNative;

import android.graphics.Bitmap;
import android.view.View;

import com.fl.saas.common.util.feature.Size;

import java.util.List;

/** Stand-in (YD SDK): a native ad's material. */
public interface NativeMaterial {
    int getAdType();

    boolean isNativeAppAd();

    String getMainImageUrl();

    List<String> getImageUrlList();

    String getTitle();

    String getDescription();

    String getIconUrl();

    View getAdMediaView();

    String getVideoUrl();

    Bitmap getAdLogo();

    Bitmap getAdLogoBitmap();

    String getAdLogoUrl();

    String getCallToAction();

    double getVideoDuration();

    Size getSize();

    NativeAdAppInfo getAdAppInfo();
}
