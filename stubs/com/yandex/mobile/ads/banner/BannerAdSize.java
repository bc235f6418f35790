// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {

    /**
     * The width is ignored here; Yandex's stickySize derives the banner size from it.
     */
    public static BannerAdSize stickySize(Context context, int width) {
        return new BannerAdSize();
    }
}
