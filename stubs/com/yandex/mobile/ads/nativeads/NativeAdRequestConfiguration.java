// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.nativeads;

public class NativeAdRequestConfiguration {

    public static class Builder {
        /**
         * The ad unit id is ignored in this stub, unlike the real SDK.
         */
        public Builder(String adUnitId) {
        }

        public NativeAdRequestConfiguration build() {
            return new NativeAdRequestConfiguration();
        }
    }
}
