// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.nativeads.template;

import android.content.Context;
import android.widget.TextView;

import com.yandex.mobile.ads.nativeads.NativeAd;

/** Shows a native ad as a one-line banner with its title. */
public class NativeBannerView extends TextView {

    public NativeBannerView(Context context) {
        super(context);
    }

    public void setAd(NativeAd ad) {
        // This stub shows only the title; the real template view lays out the whole ad.
        setText(ad.getAdAssets().get("title"));
    }
}
