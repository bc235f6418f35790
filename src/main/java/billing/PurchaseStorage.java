/*
 * Keeps the owned product ids as a string set in private shared preferences; any non-empty set
 * counts as an active purchase, whatever the ids are.
 */
package billing;

import android.content.Context;

import java.util.HashSet;
import java.util.List;

/**
 * The purchases the store last reported, kept on the device.
 */
public final class PurchaseStorage {

    private static final String PREFS = "purchases";
    private static final String OWNED = "owned";

    private PurchaseStorage() {
    }

    public static void save(Context context, List<String> productIds) {
        // Replaces the whole stored set; apply writes to disk later, but reads in the same process
        // see the new set at once.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putStringSet(OWNED, new HashSet<>(productIds)).apply();
    }

    public static boolean hasActivePurchase(Context context) {
        return !context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getStringSet(OWNED, new HashSet<>()).isEmpty();
    }
}
