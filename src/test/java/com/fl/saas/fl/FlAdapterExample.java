/*
 * Plays each ad job once under Robolectric and prints what the host saw: the adapter's recorded
 * events, its ECPM and the lines AdServer reported. Each job serves an ad with AdServer.put and
 * then goes through Host.setUp, which starts the FL SDK with app id "app-1", clears
 * AdServer.reports and hands the adapter its activity, key and an ad source named "req-" plus the
 * key, so each printed report list covers only that job. Interstitial, splash and video share
 * fullScreen's fixed order, native jobs load through FlMixNativeHandler and are then prepared with
 * views, and FlAdaptersTest calls these same static jobs.
 */
package com.fl.saas.fl;

import android.app.Activity;
import android.view.View;

import com.fl.saas.adx.api.FLConfig;
import com.fl.saas.adx.api.mixNative.NativeAdAppInfo;
import com.fl.saas.adx.api.mixNative.NativeAdMaterial;
import com.fl.saas.adx.server.AdServer;
import com.fl.saas.api.mixNative.NativeMaterial;
import com.fl.saas.api.mixNative.NativePrepareInfo;
import com.fl.saas.base.base.AdapterAPI;
import com.fl.saas.base.bidding.BiddingResult;
import com.fl.saas.base.innterNative.BaseNativeAd;
import com.fl.saas.config.utils.DeviceUtil;
import com.fl.saas.fl.config.FlAdManagerHolder;
import com.fl.saas.fl.mixNative.FlMixNativeHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** The example: plays the YD host and its user, job after job, and prints what the host received. */
@RunWith(RobolectricTestRunner.class)
public class FlAdapterExample {
    @Test
    public void run() {
        Activity activity = Host.activity();
        DeviceUtil.channelId = "example-channel";
        FlAdManagerHolder.init(activity, "app-1");
        System.out.println("start-up: FL SDK initialised with " + FLConfig.getInstance().values);
        print("banner", banner(activity, "banner-1"));
        // banner() serves only banner-1, so this key has no ad: the tests expect the single event
        // error 40004, and with no banner view the rest of banner() is skipped.
        print("banner, unknown key", banner(activity, "banner-none"));
        print("interstitial", interstitial(activity));
        print("splash", splash(activity));
        print("rewarded video", video(activity));
        BaseNativeAd<?> ad = selfRendered(activity);
        NativeMaterial material = ad.getNativeMaterial();
        System.out.println("native, self-rendered: " + material.getTitle() + " " + material.getImageUrlList()
                + " type " + material.getAdType() + "; host got " + ad.events + "; ad server: " + AdServer.reports);
        // Served as express with empty material; it is prepared below with only the activity, and
        // the tests expect the host to get just show.
        AdServer.put("native-express", 180, true, new NativeAdMaterial());
        BaseNativeAd<?> express = loadNative(activity, "native-express").nativeAd;
        express.prepare(null, new NativePrepareInfo(activity, null, null, null));
        System.out.println("native, express " + express.isNativeExpress() + ": host got " + express.events);
    }

    private static void print(String job, AdapterAPI adapter) {
        System.out.println(job + ": host got " + adapter.events + ", ECPM " + adapter.ecpm + "; ad server: "
                + AdServer.reports);
    }

    static FlBannerAdapter banner(Activity activity, String key) {
        AdServer.put("banner-1", 120, false, null);
        FlBannerAdapter adapter = Host.setUp(new FlBannerAdapter(), activity, key, true);
        // Set before handle, which makes the request; the tests expect the loaded banner view to
        // measure 320 by 50.
        adapter.setSize(320, 50);
        adapter.handle(activity);
        View view = adapter.bannerView;
        if (view != null) {
            // FLBanner reports exposure only once its view is attached to a window, so the host's
            // show event comes from this call.
            activity.addContentView(view, view.getLayoutParams());
            Host.clickAndClose(view);
            adapter.biddingResult(true, 120, 100, 22);
            adapter.destroy();
        }
        return adapter;
    }

    static FlInterstitialAdapter interstitial(Activity activity) {
        FlInterstitialAdapter adapter = Host.setUp(new FlInterstitialAdapter(), activity, "inter-1", true);
        return fullScreen(adapter, 150, () -> adapter.handle(activity), () -> adapter.show(activity));
    }

    static FlSpreadAdapter splash(Activity activity) {
        FlSpreadAdapter adapter = Host.setUp(new FlSpreadAdapter(), activity, "splash-1", true);
        return fullScreen(adapter, 300, () -> adapter.handle(activity), adapter::show);
    }

    static FlVideoAdapter video(Activity activity) {
        FlVideoAdapter adapter = Host.setUp(new FlVideoAdapter(), activity, "video-1", true);
        return fullScreen(adapter, 500, () -> adapter.handle(activity), adapter::show);
    }

    /** Serves the key; loads, shows, clicks and closes the ad; wins the bidding; destroys. */
    private static <A extends AdapterAPI & BiddingResult> A fullScreen(A adapter, int ecpm, Runnable load,
                                                                      Runnable show) {
        AdServer.put(adapter.getPosId(), ecpm, false, null);
        load.run();
        show.run();
        // The shown ad is the first child of the latest dialog's content view; clicking it clicks,
        // and clicking its close child dismisses the dialog, whose dismiss listener closes the ad
        // once Host.clickAndClose idles the main looper.
        Host.clickAndClose(Host.shownAd());
        // The second price is always 50 under the ECPM: 150 gives 100, 300 gives 250 and 500 gives
        // 450, as the expected reports in the tests show.
        adapter.biddingResult(true, ecpm, ecpm - 50, 22);
        adapter.destroy();
        return adapter;
    }

    /** The host's native load: hand-over, init, then the {@code @MixNativeLoad} method. */
    static FlMixNativeHandler loadNative(Activity context, String key) {
        FlMixNativeHandler handler = Host.setUp(new FlMixNativeHandler(), context, key, true);
        // Set before load, as the request carries the size: loading native-1 reports "request
        // native-1 req-native-1 640x360".
        handler.setExpressSize(640, 360);
        handler.init();
        handler.load();
        return handler;
    }

    static BaseNativeAd<?> selfRendered(Activity activity) {
        NativeAdMaterial material = new NativeAdMaterial();
        // Type 2 lies in the 1 to 3 that the host's material keeps, and the video URL makes
        // prepare report video start and end right after the impression.
        material.adType = 2;
        material.title = "Summer sale";
        material.imageUrlList = List.of("sale-1.png", "sale-2.png");
        material.videoUrl = "sale.mp4";
        material.adAppInfo = new NativeAdAppInfo();
        material.adAppInfo.appName = "Sale app";
        AdServer.put("native-1", 210, false, material);
        BaseNativeAd<?> ad = loadNative(activity, "native-1").nativeAd;
        View click = new View(activity);
        View cta = new View(activity);
        View close = new View(activity);
        ad.prepare(new View(activity), new NativePrepareInfo(activity, close, List.of(cta), List.of(click)));
        click.performClick();
        cta.performClick();
        close.performClick();
        ((BiddingResult) ad).biddingResult(true, 210, 160, 0);
        return ad;
    }
}
