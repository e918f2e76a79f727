package com.fl.saas.fl;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.fl.saas.adx.server.AdServer;
import com.fl.saas.base.base.AdapterAPI;
import com.fl.saas.fl.config.FlAdManagerHolder;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Plays the host in the example and the tests: what it hands an adapter, and the user's hand on the ads. */
final class Host {
    static Activity activity() {
        // setup() resumes the activity and makes it visible, so views can attach and dialogs can
        // show.
        return Robolectric.buildActivity(Activity.class).setup().get();
    }

    /** Hands over the activity, app id "app-1" (started), the key and ad source "req-KEY"; clears the reports. */
    static <A extends AdapterAPI> A setUp(A adapter, Activity activity, String key, boolean isC2SBidAd) {
        // Repeating "app-1" does not start the SDK again. The reports are cleared after, so only
        // the adapter's own remain.
        FlAdManagerHolder.init(activity, "app-1");
        AdServer.reports.clear();
        adapter.setUp(activity, activity, "app-1", key, new AdapterAPI.AdSource("req-" + key, isC2SBidAd));
        return adapter;
    }

    /** The view of the full-screen ad shown last. */
    static View shownAd() {
        return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    static void clickAndClose(View ad) {
        ad.performClick();
        ((ViewGroup) ad).getChildAt(0).performClick();
        // The dismiss listener runs from a message on the main looper, so the close is reported
        // only once it idles.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
