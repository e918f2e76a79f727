package com.fl.saas.common.util;

/** Stand-in (YD SDK): an adapter class's log tag. */
public final class CommConstant {
    public static String getClassTag(String network, Class<?> type) {
        return "YdSDK-" + network + "-" + type.getSimpleName();
    }
}
