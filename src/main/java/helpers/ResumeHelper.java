/*
 * Reloads the signed-in account by creating a fresh AccountRefresher, tagged with that class's
 * name, and calling its refresh.
 */
package helpers;

import android.content.Context;

import db.AccountRefresher;

public final class ResumeHelper {

    private ResumeHelper() {
    }

    /** When the home screen comes back, the signed-in account is reloaded from the server. */
    public static void refresh(Context context) {
        new AccountRefresher(context, AccountRefresher.getClassName()).refresh();
    }
}
