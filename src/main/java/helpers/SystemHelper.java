/*
 * Checks the notification permission and clears this app's posted notifications, both through
 * system services.
 */
package helpers;

import android.Manifest;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class SystemHelper {

    private SystemHelper() {
    }

    public static boolean hasNotificationPermission(Context context) {
        // True only when the post-notifications permission is granted right now; PermissionHelper
        // is the place that asks for it.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED;
    }

    /** Before the app exits: its notifications are removed. */
    public static void cleanUp(Context context) {
        ((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE)).cancelAll();
    }
}
