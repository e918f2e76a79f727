package com.fl.saas.adx.api;

import android.content.Context;

import com.fl.saas.adx.server.AdServer;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in (FL SDK): the start-up; keeps what it was given, by name, and reports each init. */
public class FLConfig {
    private static final FLConfig INSTANCE = new FLConfig();
    public final Map<String, Object> values = new TreeMap<>();

    public static FLConfig getInstance() {
        return INSTANCE;
    }

    public void setCustomMap(Map<String, String> customMap) {
        values.put("customMap", customMap);
    }

    public void setPersonalizedState(boolean personalizedState) {
        values.put("personalizedState", personalizedState);
    }

    public void setEnableCollectAppInstallStatus(boolean enableCollectAppInstallStatus) {
        values.put("enableCollectAppInstallStatus", enableCollectAppInstallStatus);
    }

    public void init(Context context, String appId, String channelId, FLParamConfig paramConfig, boolean debug) {
        values.put("appId", appId);
        values.put("channelId", channelId);
        values.put("debug", debug);
        values.putAll(paramConfig.values);
        AdServer.report("init " + appId);
    }
}
