// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.nativeads;

import com.yandex.mobile.ads.common.ImpressionData;

public interface NativeAdEventListener {
    void onImpression(ImpressionData impressionData);

    void onAdClicked();

    void onLeftApplication();

    void onReturnedToApplication();
}
