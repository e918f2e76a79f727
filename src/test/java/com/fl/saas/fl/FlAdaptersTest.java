/*
 * Checks each ad job, mostly through FlAdapterExample's static jobs, against exact lists of the
 * host's events, the adapter's ECPM and AdServer.reports, then the branches those jobs rest on:
 * starting the SDK once per app id, bidding without C2S, unserved keys, showing before load,
 * native failures and native types. Host.setUp clears the reports, so each expected report list
 * covers only the job's own traffic; tests that start the SDK without it clear them first.
 */
package com.fl.saas.fl;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import com.fl.saas.adx.api.FLConfig;
import com.fl.saas.adx.api.mixNative.NativeAdMaterial;
import com.fl.saas.adx.server.AdServer;
import com.fl.saas.api.mixNative.NativeMaterial;
import com.fl.saas.api.mixNative.NativePrepareInfo;
import com.fl.saas.base.innterNative.BaseNativeAd;
import com.fl.saas.config.utils.DeviceUtil;
import com.fl.saas.config.utils.LogcatUtil;
import com.fl.saas.config.utils.SPUtil;
import com.fl.saas.fl.config.FlAdManagerHolder;
import com.fl.saas.fl.mixNative.FlMixNativeHandler;
import com.fl.saas.fl.mixNative.FlNative;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

/** Each job, mostly as the example plays it, then the branches that the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class FlAdaptersTest {
    private final Activity activity = Host.activity();

    @Test
    public void initStartsTheFlSdkWithTheAppIdAndTheHostsSettings() {
        DeviceUtil.channelId = "channel-7";
        DeviceUtil.customMap = Map.of("user", "u-1");
        DeviceUtil.personalizedState = true;
        DeviceUtil.isCanUseAndroid = true;
        DeviceUtil.androidId = "android-1";
        DeviceUtil.customLocation = new DeviceUtil.Location(31.2, 121.5);
        LogcatUtil.isDebug = true;
        // Cleared here because this test starts the SDK itself, not through Host.setUp, so init's
        // report must be the only line.
        AdServer.reports.clear();

        FlAdManagerHolder.init(activity, "app-start");

        assertEquals(List.of("init app-start"), AdServer.reports);
        assertEquals("app-start", SPUtil.getInstance().getString("fl_id", ""));
        // TreeMap orders names by character code, so the capitalised privacy names come before
        // appId, channelId and the rest; settings not set above show as false or null, and the
        // location prints as 31.2,121.5.
        assertEquals("{CanUseAndroid=true, CanUseBootID=false, CanUseIMEI=false, CanUseIMSI=false, "
                + "CanUseLocation=false, CanUseMac=false, CustomAndroidId=android-1, CustomIMEI=null, "
                + "CustomLocation=31.2,121.5, CustomMac=null, appId=app-start, channelId=channel-7, "
                + "customMap={user=u-1}, debug=true, enableCollectAppInstallStatus=false, personalizedState=true}",
                FLConfig.getInstance().values.toString());
    }

    @Test
    public void theSdkStartsOncePerAppIdAndPreInitUsesTheSavedOne() {
        AdServer.reports.clear();
        FlAdManagerHolder.init(activity, "app-a");
        FlAdManagerHolder.init(activity, "app-a"); // same id: no second init
        FlAdManagerHolder.init(activity, "app-b"); // another id: init again
        new FlAdManagerHolder().preInit(activity); // no id: the saved one
        SPUtil.getInstance().putString("fl_id", "");
        new FlAdManagerHolder().preInit(activity); // no id and none saved: nothing
        SPUtil.getInstance().putString("fl_id", "app-b");

        // Five calls, three inits: the repeated app-a is skipped, app-b starts, preInit starts
        // app-b again from the saved id though it just ran, and the last preInit, with nothing
        // saved, does nothing.
        assertEquals(List.of("init app-a", "init app-b", "init app-b"), AdServer.reports);
    }

    @Test
    public void aBannerLoadsShowsClicksClosesBidsAndIsDestroyed() {
        FlBannerAdapter adapter = FlAdapterExample.banner(activity, "banner-1");

        assertEquals(List.of("loaded", "show", "click", "close"), adapter.events);
        assertEquals(120, adapter.ecpm);
        assertEquals(List.of(320, 50), List.of(adapter.bannerView.getWidth(), adapter.bannerView.getHeight()));
        assertEquals(List.of("request banner-1 req-banner-1", "bidding banner-1 win=true price=120 second=100",
                "destroy banner-1"), AdServer.reports);
    }

    @Test
    public void withoutC2SNoEcpmIsSetAndACachedBannerIsOnlyDestroyedByTheNextHandle() {
        // C2S off: the ad source is not a bidding one.
        FlBannerAdapter adapter = Host.setUp(new FlBannerAdapter(), activity, "banner-1", false);
        adapter.handle(activity);
        // Marked as cached after the first load: the destroy below then reports nothing, and the
        // second handle destroys the old banner before requesting again, which gives the middle
        // destroy line.
        adapter.setCache(true);
        adapter.destroy();
        adapter.handle(activity);

        // Without C2S the ECPM stays 0, although the same banner job in the example gets 120.
        assertEquals(0, adapter.ecpm);
        assertEquals(List.of("request banner-1 req-banner-1", "destroy banner-1", "request banner-1 req-banner-1"),
                AdServer.reports);
    }

    @Test
    public void anUnservedKeyIsTheHostsError() {
        FlSpreadAdapter splash = Host.setUp(new FlSpreadAdapter(), activity, "splash-none", true);
        // splash-none is never served, so the request fails inside handle.
        splash.handle(activity);

        // The example's banner job serves banner-1 only, so banner-none gets the same error code
        // as the splash.
        assertEquals(List.of("error 40004 no ad for key 'banner-none'"),
                FlAdapterExample.banner(activity, "banner-none").events);
        assertEquals(List.of("error 40004 no ad for key 'splash-none'"), splash.events);
    }

    @Test
    public void anInterstitialLoadsShowsClicksClosesBidsAndIsDestroyed() {
        FlInterstitialAdapter adapter = FlAdapterExample.interstitial(activity);

        // Only the interstitial adds reRequest, between the click and the close.
        assertEquals(List.of("loaded", "show", "click", "reRequest", "close"), adapter.events);
        assertEquals(150, adapter.ecpm);
        assertEquals(List.of("request inter-1 req-inter-1", "bidding inter-1 win=true price=150 second=100",
                "destroy inter-1"), AdServer.reports);
    }

    @Test
    public void aSplashLoadsShowsClicksClosesBidsAndIsDestroyed() {
        FlSpreadAdapter adapter = FlAdapterExample.splash(activity);

        assertEquals(List.of("loaded", "show", "click", "close"), adapter.events);
        assertEquals(300, adapter.ecpm);
        assertEquals(List.of("request splash-1 req-splash-1", "bidding splash-1 win=true price=300 second=250",
                "destroy splash-1"), AdServer.reports);
    }

    @Test
    public void aVideoLoadsShowsRewardsClicksClosesBidsAndIsDestroyed() {
        FlVideoAdapter adapter = FlAdapterExample.video(activity);

        assertEquals(List.of("loaded", "show", "videoComplete", "reward", "click", "close"), adapter.events);
        assertEquals(500, adapter.ecpm);
        assertEquals(List.of("request video-1 req-video-1", "bidding video-1 win=true price=500 second=450",
                "destroy video-1"), AdServer.reports);
    }

    @Test
    public void showingAVideoBeforeHandleOrAfterDestroyIsError20407() {
        FlVideoAdapter adapter = Host.setUp(new FlVideoAdapter(), activity, "video-1", false);
        // Before handle, and again after destroy, show gives error 20407 with the same message;
        // only the handle between them yields loaded, and no show event appears.
        adapter.show();
        adapter.handle(activity);
        adapter.destroy();
        adapter.show();

        String notLoaded = "error 20407 成功加载广告后再进行广告展示！";
        assertEquals(List.of(notLoaded, "loaded", notLoaded), adapter.events);
    }

    @Test
    public void aNativeAdLoadsGivesItsMaterialRendersInTheHostsViewAndReportsTheUsersActs() {
        BaseNativeAd<?> ad = FlAdapterExample.selfRendered(activity);
        NativeMaterial material = ad.getNativeMaterial();

        assertEquals(List.of("Summer sale", List.of("sale-1.png", "sale-2.png"), "Sale app"),
                List.of(material.getTitle(), material.getImageUrlList(), material.getAdAppInfo().getAppName()));
        // The example's three clicks give click, click and close, after the impression and the
        // video pair.
        assertEquals(List.of("show", "videoStart", "videoEnd", "click", "click", "close"), ad.events);
        assertEquals(210, ((FlNative) ad).getC2SBiddingECPM());
        // The native request carries the 640x360 express size; no destroy line appears, since the
        // native job never destroys.
        assertEquals(List.of("request native-1 req-native-1 640x360", "bidding native-1 win=true price=210 second=160"),
                AdServer.reports);
    }

    @Test
    public void anUnservedKeyOrNoContextIsTheNativeHandlersError() {
        // native-2 is served, so its load below fails only for the null context.
        AdServer.put("native-2", 200, false, new NativeAdMaterial());

        assertEquals(List.of("error 40004 no ad for key 'native-none'"),
                FlAdapterExample.loadNative(activity, "native-none").events);
        assertEquals(List.of("error 20412 context is null"), FlAdapterExample.loadNative(null, "native-2").events);
    }

    private BaseNativeAd<?> nativeAd(String key, int adType, boolean express) {
        NativeAdMaterial material = new NativeAdMaterial();
        material.adType = adType;
        AdServer.put(key, 210, express, material);
        return FlAdapterExample.loadNative(activity, key).nativeAd;
    }

    @Test
    public void anExpressAdRendersWithTheActivityAloneAndWithoutOneANativeAdFails() {
        BaseNativeAd<?> express = nativeAd("native-3", 1, true);
        // An express ad needs no host view: with the activity alone the host gets just show.
        express.prepare(null, new NativePrepareInfo(activity, null, null, null));
        BaseNativeAd<?> unprepared = nativeAd("native-4", 1, false);
        View hostView = new View(activity);
        // No activity: the FL prepare fails with 40005, yet the host view has already been wrapped
        // in an FL NativeAdView, as the parent check below expects.
        unprepared.prepare(hostView, new NativePrepareInfo(null, null, List.of(), List.of()));

        assertTrue(express.isNativeExpress());
        assertEquals(List.of("show"), express.events);
        assertTrue(hostView.getParent() instanceof com.fl.saas.adx.api.mixNative.NativeAdView);
        assertEquals(List.of("error 40005 prepare needs an activity"), unprepared.events);
    }

    @Test
    public void onlyNativeTypes1To3AreKeptAndAnAbsentAppInfoIsNull() {
        // Type 7 lies outside 1 to 3, so it comes back as 0, while 1, 2 and 3 come back unchanged.
        int[] types = {1, 2, 3, 7};
        int[] kept = {1, 2, 3, 0};
        for (int i = 0; i < types.length; i++) {
            assertEquals(kept[i], nativeAd("native-type-" + types[i], types[i], false).getNativeMaterial().getAdType());
        }
        assertNull(nativeAd("native-5", 1, false).getNativeMaterial().getAdAppInfo());
    }
}
