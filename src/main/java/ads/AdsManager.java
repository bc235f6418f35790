/*
 * Gates every ad call on PurchaseStorage. For purchasers, showBanner hides the banner frame and
 * requests nothing; for everyone else, it asks YandexAdHelper for a banner only when the frame is
 * empty. reloadBanner empties the frame first so that showBanner requests a new banner.
 */
package ads;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import billing.PurchaseStorage;
import midator.app.tv.R;
import midator.sneig.livedrama.Ads.Yandex.YandexAdHelper;

/**
 * The app's ads (Yandex): a banner in banner_framelayout, a native fallback, interstitials. A user
 * with an active purchase sees none.
 */
public final class AdsManager {

    private AdsManager() {
    }

    /** Requests the banner of the ad place; returns the place, or null when no banner is shown. */
    public static Object showBanner(Context context, Activity activity, String adPlace) {
        // The frame is looked up before the purchase check so it can be hidden for purchasers.
        FrameLayout frame = activity.findViewById(R.id.banner_framelayout);
        if (PurchaseStorage.hasActivePurchase(context)) {
            if (frame != null) frame.setVisibility(View.GONE);
            return null;
        }
        if (frame == null) return null;
        // A frame that already has children is showing an ad, so no second request is made, but
        // the place is still returned.
        if (frame.getChildCount() == 0) YandexAdHelper.setupBanner(activity, adPlace);
        return adPlace;
    }

    /** A native ad in the banner frame, for when no banner could be requested. */
    public static void showFallbackBanner(Context context, Activity activity, String adPlace) {
        if (PurchaseStorage.hasActivePurchase(context)) return;
        YandexAdHelper.addNativeAdToView(context, activity, R.id.banner_framelayout);
    }

    /** Drops the shown banner and requests a new one. */
    public static void reloadBanner(Context context, Activity activity, String adPlace) {
        FrameLayout frame = activity.findViewById(R.id.banner_framelayout);
        // Emptying the frame makes the child-count test in showBanner pass; the purchase check
        // still applies.
        if (frame != null) frame.removeAllViews();
        showBanner(context, activity, adPlace);
    }

    /** Loads the first interstitial. */
    public static void initialize(Context context, Activity activity) {
        YandexAdHelper.setupInterstitial(context);
    }
}
