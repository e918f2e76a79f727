package com.fl.saas.config.utils;

import java.util.HashMap;
import java.util.Map;

/** Stand-in (YD SDK): preferences, kept in memory. */
public final class SPUtil {
    private static final SPUtil INSTANCE = new SPUtil();
    private final Map<String, String> values = new HashMap<>();

    public static SPUtil getInstance() {
        return INSTANCE;
    }

    public String getString(String key, String defValue) {
        return values.getOrDefault(key, defValue);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }
}
