package com.fl.saas.config.utils;

import android.util.Log;

/** Stand-in (YD SDK): the log, written to android.util.Log. */
public final class LogcatUtil {
    public static boolean isDebug;

    public static void d(String msg) {
        d("YdSDK", msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
