// Stand-in for the Yandex Mobile Ads SDK, which is not served here (see README: stubs/).
package com.yandex.mobile.ads.nativeads;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/** The views of a native ad row that bindNativeAd fills. */
public class NativeAdViewBinder {

    final NativeAdView adView;
    final TextView title;
    final TextView sponsored;
    final View callToAction;

    NativeAdViewBinder(Builder builder) {
        adView = builder.adView;
        title = builder.title;
        sponsored = builder.sponsored;
        callToAction = builder.callToAction;
    }

    public static class Builder {
        private final NativeAdView adView;
        private TextView title;
        private TextView sponsored;
        private View callToAction;

        public Builder(NativeAdView adView) {
            this.adView = adView;
        }

        /**
         * In this stub the icon, media, domain, feedback, warning and price setters drop their
         * views; the real binder keeps them to show those assets.
         */
        public Builder setIconView(ImageView view) {
            return this;
        }

        public Builder setTitleView(TextView view) {
            title = view;
            return this;
        }

        public Builder setMediaView(MediaView view) {
            return this;
        }

        public Builder setCallToActionView(View view) {
            callToAction = view;
            return this;
        }

        public Builder setDomainView(TextView view) {
            return this;
        }

        public Builder setFeedbackView(ImageView view) {
            return this;
        }

        public Builder setWarningView(TextView view) {
            return this;
        }

        public Builder setSponsoredView(TextView view) {
            sponsored = view;
            return this;
        }

        public Builder setPriceView(TextView view) {
            return this;
        }

        public NativeAdViewBinder build() {
            return new NativeAdViewBinder(this);
        }
    }
}
