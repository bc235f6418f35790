// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.nativeads;

import java.util.Collections;
import java.util.Map;

/** A placeholder native ad: its title is "Ad", shown in the bound row. */
public class NativeAd {

    private NativeAdEventListener listener;

    public String getInfo() {
        return "placeholder";
    }

    public Map<String, String> getAdAssets() {
        return Collections.singletonMap("title", "Ad");
    }

    public void setNativeAdEventListener(NativeAdEventListener listener) {
        this.listener = listener;
    }

    public void bindNativeAd(NativeAdViewBinder binder) throws NativeAdException {
        if (binder.title == null) throw new NativeAdException("no title view");
        binder.title.setText(getAdAssets().get("title"));
        if (binder.sponsored != null) binder.sponsored.setText("Sponsored");
        if (listener != null) listener.onImpression(null);
    }
}
