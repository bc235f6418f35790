/*
 * Loads and displays Yandex ads in four forms: a native ad inserted into a RecyclerView's item
 * list, a native template banner placed in a given FrameLayout, a sticky banner, and an
 * interstitial. Each load, error and impression callback reports to AppCountModel and logs through
 * Logger. Interstitials run as a cycle over the one static field: setupInterstitial loads an ad
 * into it, and showInterstitial shows it when AppConfig allows. After a dismiss or a failed show,
 * the field is cleared and setupInterstitial is called again. All methods are static, and that
 * field is the only state kept between calls.
 */
package midator.sneig.livedrama.Ads.Yandex;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import midator.app.tv.R;
import midator.sneig.livedrama.models.data.settings.AppCountModel;

import com.yandex.mobile.ads.banner.BannerAdEventListener;
import com.yandex.mobile.ads.banner.BannerAdSize;
import com.yandex.mobile.ads.banner.BannerAdView;
import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequest;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAd;
import com.yandex.mobile.ads.nativeads.NativeAdEventListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoadListener;
import com.yandex.mobile.ads.nativeads.NativeAdLoader;
import com.yandex.mobile.ads.nativeads.NativeAdRequestConfiguration;
import com.yandex.mobile.ads.nativeads.template.NativeBannerView;

import java.util.List;

import utils.AppConfig;
import logging.Logger;

public class YandexAdHelper {

    /**
     * The one loaded interstitial, shared by every caller. setupInterstitial's load callback sets
     * it, and dismissing a shown ad or failing to show it clears it. While it is null,
     * showInterstitial does nothing.
     */
    private static InterstitialAd interstitialAd;

    // #########################   FEED NATIVE ADS
    public static void addNativeAdToRecyclerView(Context context, List<Object> mRecyclerViewItems
            , RecyclerView.Adapter adapter, int adInterval) {
        // A null context stops the method before any loader exists, so no request is made and the
        // list is untouched.
        if(context==null){
            return;
        }

        // A fresh loader is created per call, and its listener captures the caller's list and
        // adapter for when the load completes.
        NativeAdLoader nativeAdLoader = new NativeAdLoader(context);

        NativeAdLoadListener nativeAdListener = new NativeAdLoadListener() {
            @Override
            public void onAdLoaded(final @NonNull NativeAd nativeAd) {
                if (context == null || nativeAd == null) {
                    return;
                }
                // The load is counted before the list checks below, so an ad that is then not
                // inserted still counts as loaded.
                AppCountModel.onAdLoaded(context);

                Logger.log("Tessa_test: ADS: YandexHelper: addNativeAdToRecyclerView: onAdLoaded %s", nativeAd.getInfo());
                Logger.log("Tessa_test: ADS: YandexHelper: addNativeAdToRecyclerView: onAdLoaded %s", nativeAd.getAdAssets().toString());
                // Add the native ad to the list, only once.
                if (mRecyclerViewItems == null) {
                    return;
                }
                // Any NativeAd already in the list ends the callback, so repeated calls never put
                // two ads in one feed.
                for (int i = 0; i < mRecyclerViewItems.size(); i++) {
                    if(mRecyclerViewItems.get(i) instanceof NativeAd){
                        return;
                    }
                }

                // Insert at the requested position, or at the top when the list is shorter.
                int index = mRecyclerViewItems.size() >= adInterval ? adInterval : 0;
                // Example: with adInterval 5, a 12-item list gets the ad at index 5; a 3-item list
                // gets it at index 0. adInterval must not be negative, or add throws.
                mRecyclerViewItems.add(index, nativeAd);
                // The adapter must be backed by this same list, because only the inserted position
                // is notified and no full refresh happens.
                adapter.notifyItemInserted(index);
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError error) {
                // Loading failed.
                if(context!=null){
                    AppCountModel.onAdError(context);
                }

                if (error != null) {
                    Logger.log("Tessa_test: ADS: YandexeasyHelper: addNativeAdToRecyclerView: adRequestError %s", error.getDescription());
                }
            }
        };

        nativeAdLoader.setNativeAdLoadListener(nativeAdListener);

        // Ad unit identifier for the feed native ad request.
        String YANDEX_BANNER_NATIVE_ADS = "R-M-XXXXXXXX-2";
        final NativeAdRequestConfiguration nativeAdRequestConfiguration = new NativeAdRequestConfiguration.Builder(YANDEX_BANNER_NATIVE_ADS).build();
        nativeAdLoader.loadAd(nativeAdRequestConfiguration);

    }

    // #########################   FEED NATIVE ADS with no list

    public static void addNativeAdToView(Context context, Activity activity, int adFrameLayout) {
        // Unlike the list variant, there is no null check on context before the loader is
        // constructed.
        final NativeAdLoader nativeAdLoader = new NativeAdLoader(context);
        nativeAdLoader.setNativeAdLoadListener(new NativeAdLoadListener() {
            @Override

            public void onAdLoaded(@NonNull final NativeAd ad) {
                // The activity or context may have been cleared by the time the load returns. If
                // so, the ad is dropped without being counted.
                if (activity == null || context==null) {
                    return;
                }

                AppCountModel.onAdLoaded(context);
                Logger.log("Tessa_test: ADS: YandexHelper: addNativeAdToView: onNativeAdLoaded ");
                if (ad == null) {
                    return;
                }
                // Only impressions are counted here; clicks and leaving or returning to the app
                // are ignored.
                ad.setNativeAdEventListener(new NativeAdEventListener() {
                    @Override
                    public void onImpression(@Nullable ImpressionData impressionData) {
                        if(activity!=null) {
                            AppCountModel.onAdImpression(activity);
                        }
                        Logger.log("Tessa_test: ADS: YandexHelper: addNativeAdToView: onAdImpressed ");
                    }
                    @Override
                    public void onAdClicked() {
                    }
                    @Override
                    public void onLeftApplication() {
                    }
                    @Override
                    public void onReturnedToApplication() {
                    }
                });

                if (activity != null && context != null) {
                    NativeBannerView nativeBannerView = new NativeBannerView(context);
                    nativeBannerView.setAd(ad);
                    // adFrameLayout is a view id that must resolve to a FrameLayout in the
                    // activity's current layout.
                    FrameLayout frameLayout = activity.findViewById(adFrameLayout);
                    // Clearing first means each successful load replaces the previous native
                    // banner rather than stacking a new one beside it.
                    frameLayout.removeAllViews();
                    frameLayout.addView(nativeBannerView);
                }

            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError adRequestError) {
                if(context!=null) {
                    AppCountModel.onAdError(context);
                }
                if (adRequestError != null) {
                    Logger.log("Tessa_test: ADS: YandexHelper: addNativeAdToView: adRequestError %s", adRequestError.getDescription());
                }
            }

        });
        // A separate ad unit from the feed ads, so the two placements are requested independently.
        final NativeAdRequestConfiguration nativeAdRequestConfiguration = new NativeAdRequestConfiguration.Builder("R-M-XXXXXXXX-5").build();
        nativeAdLoader.loadAd(nativeAdRequestConfiguration);
    }


    //############################ BANNER ADS
    public static void setupBanner(final Activity activity, final String adsUnitId) {
        // adsUnitId is used below without a null check, so callers must pass a non-null screen
        // name.
        if (activity == null) {
            return;
        }
        // The banner view is created up front, but it joins the layout only after a successful
        // load.
        final BannerAdView bannerAd = new BannerAdView(activity);

        // adsUnitId names the screen; the home screen gets its own banner unit.
        if (adsUnitId.equals("ACTIVITY_HOME")){
            bannerAd.setAdUnitId("R-M-XXXXXXXX-1");
        }else {
            bannerAd.setAdUnitId("R-M-XXXXXXXX-4");
        }
        // The sticky size is computed from the display's full pixel width as reported by its
        // metrics.
        bannerAd.setAdSize(BannerAdSize.stickySize(activity, activity.getResources().getDisplayMetrics().widthPixels));

        final AdRequest adRequest = new AdRequest.Builder().build();

        bannerAd.setBannerAdEventListener(new BannerAdEventListener() {
            @Override
            public void onAdLoaded() {
                AppCountModel.onAdLoaded(activity);

                // The activity's layout must contain R.id.banner_framelayout for the loaded banner
                // to be placed.
                FrameLayout frameLayout = activity.findViewById(R.id.banner_framelayout);
                FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

                // Earlier banners in the frame are removed, so repeated setupBanner calls on one
                // screen leave only the newest.
                frameLayout.removeAllViews();
                frameLayout.addView(bannerAd, layoutParams);

                // Activity.isDestroyed exists only from API 17. The check frees the banner when
                // the load finishes after the screen is gone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                    if (activity.isDestroyed()) {
                        if (bannerAd != null) {
                            bannerAd.destroy();
                        }
                    }
                }
            }

            @Override
            public void onAdFailedToLoad(@NonNull AdRequestError adRequestError) {
                // A failed load leaves the frame's existing content as it was and only counts and
                // logs the error.
                if (activity != null) {
                    AppCountModel.onAdError(activity);
                }
                if (adRequestError != null) {
                    Logger.log("Tessa_test: ADS: YandexHelper: setupBanner: adRequestError %s", adRequestError.getDescription());
                }
            }

            @Override
            public void onImpression(@Nullable ImpressionData impressionData) {
                if (activity != null) {
                    AppCountModel.onAdImpression(activity);
                }
            }

            @Override
            public void onAdClicked() {

            }

            @Override
            public void onLeftApplication() {

            }

            @Override
            public void onReturnedToApplication() {

            }
        });

        // The request starts here, and everything above runs later on the SDK's callbacks.
        bannerAd.loadAd(adRequest);
    }


    //############################ INTERSTITIAL ADS

    public static void setupInterstitial(Context context) {
        // With no context, no load starts, and interstitialAd keeps whatever it held before.
        if (context == null) {
            return;
        }

        final String YANDEX_FULL_SCREEN_ADS = "R-M-XXXXXXXX-3";
        // Each call makes its own loader. A second load that finishes later overwrites the
        // interstitialAd set by the first.
        final InterstitialAdLoader interstitialAdLoader = new InterstitialAdLoader(context);
        interstitialAdLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(@NonNull final InterstitialAd ad) {
                // The ad was loaded successfully. Now you can show loaded ad.
                interstitialAd = ad;
                if (context != null) {
                    AppCountModel.onAdLoaded(context);
                }
                Logger.log("Tessa_test: ADS: YandexHelper: setupInterstitial: onAdLoaded ");
            }

            @Override
            public void onAdFailedToLoad(@NonNull final AdRequestError adRequestError) {
                // Ad failed to load with AdRequestError.
                if (context != null) {
                    AppCountModel.onAdError(context);
                }
                if (adRequestError != null) {
                    Logger.log("Tessa_test: ADS: YandexHelper: setupInterstitial: onInterstitialAdLoadFail %s", adRequestError.getDescription());
                }
            }
        });

        final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration.Builder(YANDEX_FULL_SCREEN_ADS).build();
        // Loading is asynchronous, so interstitialAd stays null until onAdLoaded runs. A show
        // attempted before then does nothing.
        interstitialAdLoader.loadAd(adRequestConfiguration);
    }

    public static void showInterstitial(Activity activity, Context context) {
        // The activity is not checked here; it is used only when an ad is actually shown.
        if (context == null) {
            return;
        }

        // When AppConfig refuses, the method returns before touching the ad, so a loaded
        // interstitial stays ready for a later call.
        if (!AppConfig.isAdAllowed(context)) {
            return;
        }

        InterstitialAdEventListener adEventListener = new InterstitialAdEventListener() {
            @Override
            public void onAdShown() {
                // The show is recorded through AppConfig before the impression is counted.
                AppConfig.recordInterstitialShown(context);
                if (context != null) {
                    AppCountModel.onAdImpression(context);
                }
            }

            @Override
            public void onAdDismissed() {
                // The ad was dismissed. Now we will nullify our interstitial object
                // and load a new one.
                if (interstitialAd != null) {
                    // The listener is detached before the field is cleared, so the discarded ad no
                    // longer calls back into this code.
                    interstitialAd.setAdEventListener(null);
                    interstitialAd = null;
                }
                // Reloading here keeps one ad ready for the next show.
                setupInterstitial(context);
            }

            @Override
            public void onAdFailedToShow(@NonNull final AdError adError) {
                // The ad was failed to show.
                if (context != null) {
                    AppCountModel.onAdError(context);
                }
                // A failed ad is dropped and a new one is loaded, as after a dismiss.
                if (interstitialAd != null) {
                    interstitialAd.setAdEventListener(null);
                    interstitialAd = null;
                }
                // Unlike a dismiss, a failed show also counts as an ad error before the reload.
                setupInterstitial(context);
                if (adError != null) {
                    Logger.log("Tessa_test: ADS: YandexHelper: showInterstitial: onAdFailedToShow %s", adError.getDescription());
                }
            }

            @Override
            public void onAdClicked() {
                // The ad was clicked.
            }

            @Override
            public void onAdImpression(@Nullable ImpressionData impressionData) {

            }

        };
        // With no loaded ad, nothing is shown and no load is started here. Callers depend on
        // setupInterstitial having run earlier.
        if (interstitialAd != null) {
            interstitialAd.setAdEventListener(adEventListener);
            // The listener is attached just before show on every call, so its callbacks use this
            // call's context.
            interstitialAd.show(activity);
        }
    }


}
