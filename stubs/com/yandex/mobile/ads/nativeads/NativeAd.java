// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.nativeads;

import android.widget.TextView;

import java.util.HashMap;
import java.util.Map;

/** A placeholder native ad: its title is "Ad" and its button says "Open", shown in the bound row. */
public class NativeAd {

    private NativeAdEventListener listener;

    public String getInfo() {
        return "placeholder";
    }

    public Map<String, String> getAdAssets() {
        Map<String, String> assets = new HashMap<>();
        assets.put("title", "Ad");
        assets.put("call_to_action", "Open");
        return assets;
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        if (binder.title == null) throw new NativeAdException("no title view");
        binder.title.setText(getAdAssets().get("title"));
        if (binder.callToAction instanceof TextView) {
            ((TextView) binder.callToAction).setText(getAdAssets().get("call_to_action"));
        }
        if (binder.sponsored != null) binder.sponsored.setText("Sponsored");
        // In this stub the impression fires as soon as the ad is bound, with null data; the real
        // SDK reports it when the ad is seen, with its ImpressionData.
        if (listener != null) listener.onImpression(null);
    }
}
