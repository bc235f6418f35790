/*
 * Holds the child views of one native ad row in a RecyclerView and hands them to the Yandex ad
 * SDK. The constructor casts the row's root view to NativeAdView and looks up each asset view by
 * id once, so rows can be reused. bindView then builds a binder from those stored views for a
 * given NativeAd and binds it. The row is made visible only when binding succeeds.
 */
package midator.sneig.livedrama.Ads.Yandex;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import midator.app.tv.R;

import com.yandex.mobile.ads.nativeads.MediaView;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdException;
import com.yandex.mobile.ads.nativeads.NativeAdView;
import com.yandex.mobile.ads.nativeads.NativeAdViewBinder;

import logging.Logger;

public class NativeAdViewHolder extends RecyclerView.ViewHolder {

    private final Context context;
    private final NativeAdView adView;
    private final ImageView icon;
    private final TextView title;
    private final MediaView media;
    private final TextView callToAction;
    private final TextView domain;
    private final ImageView feedback;
    private final TextView warning;
    private final TextView sponsored;
    private final TextView price;


    public NativeAdViewHolder(Context context,View view) {
        super(view);

        // The row layout's root must itself be a NativeAdView, or this cast throws
        // ClassCastException before any lookups run.
        adView = (NativeAdView) view;
        icon = view.findViewById(R.id.na_icon);
        title = view.findViewById(R.id.na_title);
        //подключаем media-view
        media = view.findViewById(R.id.na_media);
        //Кнопка обратного вызова
        callToAction = view.findViewById(R.id.callToAction);
        //подключено поле домена
        domain = view.findViewById(R.id.domain);
        //подключаем кнопку обратной связи
        feedback = view.findViewById(R.id.feedback);
        //подключаем поле предупреждения
        warning = view.findViewById(R.id.warning);
        //рекламная надпись
        sponsored = view.findViewById(R.id.sponsored);
        //цена
        price = view.findViewById(R.id.price);
        this.context = context;
    }
    /**
     * A new binder is built on each call because the SDK binds one ad per call. The same cached
     * views are reused for whichever ad this recycled row now shows.
     */
    public void bindView(NativeAd ad) {
        final NativeAdViewBinder binder = new NativeAdViewBinder.Builder(adView)
                .setIconView(icon)
                .setTitleView(title)
                .setMediaView(media)
                .setCallToActionView(callToAction)
                .setDomainView(domain)
                .setFeedbackView(feedback)
                .setWarningView(warning)
                .setSponsoredView(sponsored)
                .setPriceView(price)
                .build();
        try {
            ad.bindNativeAd(binder);
            // This runs only if bindNativeAd returns normally, so a row whose binding fails keeps
            // its previous visibility.
            adView.setVisibility(View.VISIBLE);
        } catch (NativeAdException e) {
            // A binding failure is only logged and not rethrown, so the adapter carries on with
            // the row left as it was.
            Logger.log("Tessa_test: ADS: YandexHelper: YandexNativeAdHolder: bindView %s",e.getMessage());
        }
    }

}
