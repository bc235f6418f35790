// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.common;

public class AdRequestConfiguration {

    public static class Builder {
        /**
         * The ad unit id is ignored in this stub, unlike the real SDK, which loads ads for that
         * unit.
         */
        public Builder(String adUnitId) {
        }

        public AdRequestConfiguration build() {
            return new AdRequestConfiguration();
        }
    }
}
