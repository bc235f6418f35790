/*
 * Keeps three ad counters in a private SharedPreferences file of their own; each public method
 * names its counter and count adds one to it.
 */
package midator.sneig.livedrama.models.data.settings;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Counts the ads loaded, failed and seen on this device.
 */
public final class AppCountModel {

    private static final String PREFS = "ad_counts";

    private AppCountModel() {
    }

    public static void onAdLoaded(Context context) {
        count(context, "loaded");
    }

    public static void onAdError(Context context) {
        count(context, "error");
    }

    public static void onAdImpression(Context context) {
        count(context, "impression");
    }

    /**
     * Reads the current value, 0 when the key is absent, and writes it back plus one, so the first
     * onAdLoaded stores "loaded" as 1; apply() saves to disk in the background.
     */
    private static void count(Context context, String counter) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        prefs.edit().putInt(counter, prefs.getInt(counter, 0) + 1).apply();
    }
}
