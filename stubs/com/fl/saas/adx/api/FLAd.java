package com.fl.saas.adx.api;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.FrameLayout;

import com.fl.saas.adx.base.exception.FLError;
import com.fl.saas.adx.server.AdServer;

import java.util.function.Consumer;

/** Stand-in (FL SDK): what its banner, interstitial, splash and video share. */
public abstract class FLAd {
    final Activity activity;
    String key;
    String linkId;
    AdServer.Ad served;

    FLAd(Activity activity) {
        this.activity = activity;
    }

    boolean request(Consumer<FLError> onFailed) {
        served = AdServer.request(key, linkId, onFailed);
        return served != null;
    }

    public int getECPM() {
        return served == null ? 0 : served.ecpm;
    }

    public void biddingResultUpload(boolean isWinner, int price, int secondPrice) {
        AdServer.bidding(key, isWinner, price, secondPrice);
    }

    public void destroy() {
        AdServer.report("destroy " + key);
    }

    /** The ad's view: a click on it is a click; its one child, the close control, closes. */
    View view(Runnable onClick, Runnable onClose) {
        FrameLayout view = new FrameLayout(activity);
        View close = new View(activity);
        view.addView(close);
        view.setOnClickListener(v -> onClick.run());
        close.setOnClickListener(v -> onClose.run());
        return view;
    }

    /** Shows the ad in a window; its close control dismisses the window, which closes the ad. */
    void showWindow(Activity activity, Runnable onShow, Runnable onClick, Runnable onClose) {
        Dialog window = new Dialog(activity);
        window.setContentView(view(onClick, window::dismiss));
        window.setOnDismissListener(dialog -> onClose.run());
        window.show();
        onShow.run();
    }

    @SuppressWarnings("unchecked")
    public static class Builder<A extends FLAd, B extends Builder<A, B>> {
        final A ad;

        Builder(A ad) {
            this.ad = ad;
        }

        public B setKey(String key) {
            ad.key = key;
            return (B) this;
        }

        public B setLinkId(String linkId) {
            ad.linkId = linkId;
            return (B) this;
        }

        public A build() {
            return ad;
        }
    }
}
