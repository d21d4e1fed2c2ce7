// Stand-in for the ACCS channel's AccsClientConfig (com.taobao.accs), used by Umeng push: the app
// key, secret and tag of one channel configuration.
package com.taobao.accs;

public class AccsClientConfig {
    private final String appKey;
    private final String appSecret;
    private final String tag;

    private AccsClientConfig(Builder builder) {
        appKey = builder.appKey;
        appSecret = builder.appSecret;
        tag = builder.tag;
    }

    public String getTag() {
        return tag;
    }

    public static class Builder {
        private String appKey;
        private String appSecret;
        private String tag;

        public Builder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public Builder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public Builder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public AccsClientConfig build() {
            if (appKey == null || tag == null) {
                throw new IllegalStateException("ACCS config needs an app key and a tag");
            }
            return new AccsClientConfig(this);
        }
    }
}
