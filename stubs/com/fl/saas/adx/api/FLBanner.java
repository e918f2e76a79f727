package com.fl.saas.adx.api;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.fl.saas.adx.base.interfaces.AdViewBannerListener;

/** Stand-in (FL SDK): the banner, exposed once its view is attached. */
public class FLBanner extends FLAd {
    private int width;
    private int height;
    private AdViewBannerListener listener;

    private FLBanner(Activity activity) {
        super(activity);
    }

    public void requestBanner() {
        if (request(listener::onAdFailed)) {
            View view = view(() -> listener.onAdClick(key), listener::onClosed);
            view.setLayoutParams(new ViewGroup.LayoutParams(width, height));
            view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    listener.onAdExposure();
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
            listener.onReceived(view);
        }
    }

    public static class Builder extends FLAd.Builder<FLBanner, Builder> {
        public Builder(Activity activity) {
            super(new FLBanner(activity));
        }

        public Builder setExpressWidth(int width) {
            ad.width = width;
            return this;
        }

        public Builder setExpressHeight(int height) {
            ad.height = height;
            return this;
        }

        public Builder setBannerListener(AdViewBannerListener listener) {
            ad.listener = listener;
            return this;
        }
    }
}
