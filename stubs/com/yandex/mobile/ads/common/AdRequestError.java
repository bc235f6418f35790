// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.common;

public class AdRequestError {

    private final String description;

    public AdRequestError(String description) {
        this.description = description;
    }

    public String getDescription() {
        return description;
    }
}
