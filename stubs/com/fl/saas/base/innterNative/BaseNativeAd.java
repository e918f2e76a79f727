package com.fl.saas.base.innterNative;

import android.content.Context;
import android.view.View;

import com.fl.saas.api.mixNative.NativeMaterial;
import com.fl.saas.api.mixNative.NativePrepareInfo;
import com.fl.saas.common.util.feature.Optional;
import com.fl.saas.config.exception.YdError;

import java.util.ArrayList;
import java.util.List;

/** Stand-in (YD SDK): a native ad around an ad network's ad; records the events it reports. */
public abstract class BaseNativeAd<T> {
    public final List<String> events = new ArrayList<>();
    private final Context context;
    private final T nativeAd;
    private View nativeAdView;

    public BaseNativeAd(Context context, T nativeAd) {
        this.context = context;
        this.nativeAd = nativeAd;
        init(nativeAd);
    }

    public abstract boolean isNativeExpress();

    protected abstract void init(T nativeAd);

    protected abstract void render(T nativeAd, NativePrepareInfo nativePrepareInfo);

    protected abstract NativeMaterial createNativeMaterial(T nativeAd);

    /** The host renders the ad in its own view (none for an express ad). */
    public void prepare(View view, NativePrepareInfo nativePrepareInfo) {
        nativeAdView = view;
        render(nativeAd, nativePrepareInfo);
    }

    public NativeMaterial getNativeMaterial() {
        return createNativeMaterial(nativeAd);
    }

    public Context getContext() {
        return context;
    }

    public T getNativeAd() {
        return nativeAd;
    }

    public Optional<T> getNativeAdOpt() {
        return Optional.ofNullable(nativeAd);
    }

    public View getNativeAdView() {
        return nativeAdView;
    }

    protected void onAdImpressedEvent() {
        events.add("show");
    }

    protected void onAdClickedEvent() {
        events.add("click");
    }

    protected void onAdCloseEvent() {
        events.add("close");
    }

    protected void onAdVideoStartEvent() {
        events.add("videoStart");
    }

    protected void onAdVideoEndEvent() {
        events.add("videoEnd");
    }

    protected void onAdFailedEvent(YdError error) {
        events.add("error " + error);
    }
}
