package com.fl.saas.adx.api.mixNative;

/** Stand-in (FL SDK): a native app ad's app. */
public class NativeAdAppInfo {
    public String appName;
    public String publisher;
    public String appVersion;
    public String appPrivacyUrl;
    public String appPermissionUrl;
    public String functionUrl;

    public String getAppName() {
        return appName;
    }

    public String getPublisher() {
        return publisher;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public String getAppPrivacyUrl() {
        return appPrivacyUrl;
    }

    public String getAppPermissionUrl() {
        return appPermissionUrl;
    }

    public String getFunctionUrl() {
        return functionUrl;
    }
}
