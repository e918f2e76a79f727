package com.fl.saas.base.adapter;

import android.content.Context;

import com.fl.saas.base.base.AdapterAPI;
import com.fl.saas.base.innterNative.BaseNativeAd;

import java.util.function.Function;

/** Stand-in (YD SDK): the mixed-native handler; keeps the native ad made. */
public abstract class MixNativeHandler extends AdapterAPI implements MixNativeAPI {
    public BaseNativeAd<?> nativeAd;
    private final ExpressParams adParams = new ExpressParams();

    public abstract void init();

    protected abstract void handle();

    public void setExpressSize(int width, int height) {
        adParams.expressWidth = width;
        adParams.expressHeight = height;
    }

    /** The host loads through the handler's {@code @MixNativeLoad} method. */
    public void load() {
        handle();
    }

    public ExpressParams getAdParams() {
        return adParams;
    }

    protected void handleAd(Object ad, Function<Context, BaseNativeAd<?>> factory) {
        nativeAd = factory.apply(getContext());
        onLoadedEvent();
    }

    public static class ExpressParams {
        private int expressWidth;
        private int expressHeight;

        public int getExpressWidth() {
            return expressWidth;
        }

        public int getExpressHeight() {
            return expressHeight;
        }
    }
}
