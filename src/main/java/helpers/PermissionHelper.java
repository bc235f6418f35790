/*
 * Asks the system for the post-notifications permission on behalf of an activity. The grant or
 * refusal comes back through that activity's permission result callback, and SystemHelper reads
 * the current state.
 */
package helpers;

import android.Manifest;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;

public final class PermissionHelper {

    private PermissionHelper() {
    }

    /** Asks for the permission to post notifications; the answer comes with requestCode. */
    public static void requestNotificationPermission(Context context, Activity activity, int requestCode) {
        ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.POST_NOTIFICATIONS}, requestCode);
    }
}
