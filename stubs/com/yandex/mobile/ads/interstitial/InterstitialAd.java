// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

/** A placeholder interstitial: show reports it shown and at once dismissed. */
public class InterstitialAd {

    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        InterstitialAdEventListener shown = listener;
        if (shown == null) return;
        shown.onAdShown();
        shown.onAdDismissed();
    }
}
