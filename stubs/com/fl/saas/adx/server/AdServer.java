package com.fl.saas.adx.server;

import com.fl.saas.adx.api.mixNative.NativeAdMaterial;
import com.fl.saas.adx.base.exception.FLError;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

/** Stand-in: the FL ad server, in process. Serves the ads put by key; records what the SDK reports. */
public final class AdServer {
    public static final List<String> reports = new ArrayList<>();
    private static final Map<String, Ad> ADS = new HashMap<>();

    public static void put(String key, int ecpm, boolean express, NativeAdMaterial material) {
        ADS.put(key, new Ad(ecpm, express, material));
    }

    public static void report(String report) {
        reports.add(report);
    }

    /** The key's ad, or null once onFailed heard why. */
    public static Ad request(String key, String request, Consumer<FLError> onFailed) {
        report("request " + key + " " + request);
        Ad ad = ADS.get(key);
        if (ad == null) {
            onFailed.accept(new FLError(40004, "no ad for key '" + key + "'"));
        }
        return ad;
    }

    public static void bidding(String key, boolean isWinner, int price, int secondPrice) {
        report("bidding " + key + " win=" + isWinner + " price=" + price + " second=" + secondPrice);
    }

    public static final class Ad {
        public final int ecpm;
        public final boolean express;
        public final NativeAdMaterial material;

        Ad(int ecpm, boolean express, NativeAdMaterial material) {
            this.ecpm = ecpm;
            this.express = express;
            this.material = material;
        }
    }
}
