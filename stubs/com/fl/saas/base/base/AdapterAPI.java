package com.fl.saas.base.base;

import android.app.Activity;
import android.content.Context;

import com.fl.saas.common.util.feature.Optional;
import com.fl.saas.config.exception.YdError;

import java.util.ArrayList;
import java.util.List;

/** Stand-in (YD SDK, the host): an adapter's base; keeps what it is handed, its ECPM and its events as words. */
public abstract class AdapterAPI {
    public final List<String> events = new ArrayList<>();
    public int ecpm;
    private Context context;
    private Activity activity;
    private String appId;
    private String posId;
    private AdSource adSource;
    private boolean cache;

    public void setUp(Context context, Activity activity, String appId, String posId, AdSource adSource) {
        this.context = context;
        this.activity = activity;
        this.appId = appId;
        this.posId = posId;
        this.adSource = adSource;
    }

    public void setCache(boolean cache) {
        this.cache = cache;
    }

    public Context getContext() {
        return context;
    }

    public String getAppId() {
        return appId;
    }

    public String getPosId() {
        return posId;
    }

    public AdSource getAdSource() {
        return adSource;
    }

    public boolean isCache() {
        return cache;
    }

    public Optional<Activity> getActivityValid() {
        return Optional.ofNullable(activity == null || activity.isFinishing() ? null : activity);
    }

    protected void setECPM(int ecpm) {
        this.ecpm = ecpm;
    }

    protected void onLoadedEvent() {
        events.add("loaded");
    }

    protected void onShowEvent() {
        events.add("show");
    }

    protected void onClickedEvent() {
        events.add("click");
    }

    protected void onClosedEvent() {
        events.add("close");
    }

    protected void onAdFailed(YdError error) {
        events.add("error " + error);
    }

    protected void disposeError(YdError error) {
        onAdFailed(error);
    }

    public void destroy() {
    }

    public static class AdSource {
        public final String req_id;
        public final boolean isC2SBidAd;

        public AdSource(String req_id, boolean isC2SBidAd) {
            this.req_id = req_id;
            this.isC2SBidAd = isC2SBidAd;
        }
    }
}
