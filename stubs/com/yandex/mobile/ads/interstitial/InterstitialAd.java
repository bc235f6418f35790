// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

import com.yandex.mobile.ads.common.AdError;

/**
 * A placeholder interstitial: show reports it shown and at once dismissed, or failed to show when
 * there is no running activity to show it in.
 */
public class InterstitialAd {

    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        InterstitialAdEventListener shown = listener;
        if (shown == null) return;
        if (activity == null || activity.isFinishing()) {
            shown.onAdFailedToShow(new AdError("No activity to show the ad in"));
            return;
        }
        // This stub reports dismissal at once and never an impression; the real SDK reports an
        // impression and dismisses only when the user closes the ad.
        shown.onAdShown();
        shown.onAdDismissed();
    }
}
