// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
