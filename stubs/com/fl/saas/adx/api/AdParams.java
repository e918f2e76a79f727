package com.fl.saas.adx.api;

/** Stand-in (FL SDK): a native ad request. */
public class AdParams {
    final String key;
    int expressWidth;
    int expressHeight;
    String linkId;

    private AdParams(String key) {
        this.key = key;
    }

    public static class Builder {
        private final AdParams params;

        public Builder(String key) {
            params = new AdParams(key);
        }

        public Builder setExpressWidth(int expressWidth) {
            params.expressWidth = expressWidth;
            return this;
        }

        public Builder setExpressHeight(int expressHeight) {
            params.expressHeight = expressHeight;
            return this;
        }

        public Builder setLinkId(String linkId) {
            params.linkId = linkId;
            return this;
        }

        public AdParams build() {
            return params;
        }
    }
}
