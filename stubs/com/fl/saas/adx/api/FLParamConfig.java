package com.fl.saas.adx.api;

import com.fl.saas.adx.base.bean.CustomLocation;

import java.util.Map;
import java.util.TreeMap;

/** Stand-in (FL SDK): the privacy settings, by setter name less "set". */
public class FLParamConfig {
    public final Map<String, Object> values = new TreeMap<>();

    public static class Builder {
        private final FLParamConfig config = new FLParamConfig();

        private Builder put(String name, Object value) {
            config.values.put(name, value);
            return this;
        }

        public Builder setCustomLocation(CustomLocation customLocation) {
            return put("CustomLocation", customLocation);
        }

        public Builder setCanUseAndroid(boolean canUseAndroid) {
            return put("CanUseAndroid", canUseAndroid);
        }

        public Builder setCustomAndroidId(String customAndroidId) {
            return put("CustomAndroidId", customAndroidId);
        }

        public Builder setCanUseMac(boolean canUseMac) {
            return put("CanUseMac", canUseMac);
        }

        public Builder setCustomMac(String customMac) {
            return put("CustomMac", customMac);
        }

        public Builder setCanUseIMEI(boolean canUseIMEI) {
            return put("CanUseIMEI", canUseIMEI);
        }

        public Builder setCustomIMEI(String customIMEI) {
            return put("CustomIMEI", customIMEI);
        }

        public Builder setCanUseIMSI(boolean canUseIMSI) {
            return put("CanUseIMSI", canUseIMSI);
        }

        public Builder setCanUseBootID(boolean canUseBootID) {
            return put("CanUseBootID", canUseBootID);
        }

        public Builder setCanUseLocation(boolean canUseLocation) {
            return put("CanUseLocation", canUseLocation);
        }

        public FLParamConfig build() {
            return config;
        }
    }
}
