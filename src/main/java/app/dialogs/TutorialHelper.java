/*
 * Static entry points that show each toolbar tip until it has been recorded as seen. Each method
 * returns early on a null context or activity, or when AppConfig already holds its key. Otherwise
 * it posts the matching runnable to the main looper, so callers do not need to be on the UI
 * thread.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.widget.Toolbar;

import utils.AppConfig;

public class TutorialHelper {

    public static void showSwapTip(final Context context, final Activity activity) {
        if (context == null || activity == null) {
            return;
        }

        String key = "action_swap";

        if (AppConfig.isTipShown(context, key))
            return;

        // The same key goes into the runnable, and its listener later records it, which turns off
        // the check above.
        new Handler(Looper.getMainLooper()).post(new SwapTipRunnable(activity, context, key));
    }

    public static void showEditTip(final Context context, final Activity activity, final Toolbar toolbar) {
        if (context == null || activity == null) {
            return;
        }

        String key = "action_edit";

        if (AppConfig.isTipShown(context, key))
            return;

        new Handler(Looper.getMainLooper()).post(new EditTipRunnable(activity, toolbar, context, key));
    }
}
