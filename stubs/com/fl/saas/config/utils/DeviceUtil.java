package com.fl.saas.config.utils;

import java.util.Map;

/** Stand-in (YD SDK): the device and privacy settings that the app gives. */
public final class DeviceUtil {
    public static String channelId;
    public static Map<String, String> customMap;
    public static boolean personalizedState;
    public static boolean enableCollectAppInstallStatus;
    public static boolean isCanUseAndroid;
    public static boolean isCanUseMac;
    public static boolean isCanUseIMEI;
    public static boolean isCanUseIMSI;
    public static boolean isCanUseBootID;
    public static boolean isCanUseLocation;
    public static Location customLocation;
    public static String androidId;
    public static String macAddress;
    public static String imei;

    public static String getAndroidID() {
        return androidId;
    }

    public static String getMacAddress() {
        return macAddress;
    }

    public static String getImei() {
        return imei;
    }

    public static class Location {
        private final double lat;
        private final double lng;

        public Location(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public double getLng() {
            return lng;
        }
    }
}
