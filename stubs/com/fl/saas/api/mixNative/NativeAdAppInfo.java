package com.fl.saas.api.mixNative;

/** Stand-in (YD SDK): a native app ad's app. */
public interface NativeAdAppInfo {
    String getAppName();

    String getPublisher();

    String getAppVersion();

    String getAppPrivacyUrl();

    String getAppPermissionUrl();

    String getFunctionUrl();
}
