/*
 * Detects the first start after an install or update. It compares the installed version code with
 * the last one kept in a private preferences file.
 */
package helpers;

import android.content.Context;

import utils.AppConfig;

public final class VersionChecker {

    private static final String PREFS = "version";
    private static final String LAST_VERSION = "last_version_code";

    private VersionChecker() {
    }

    /** True at the first start of a newly installed version, which is then remembered. */
    public static boolean isNewVersion(Context context) {
        long installed = AppConfig.versionCode(context);
        // Nothing stored reads as -1, so the very first run also returns true.
        if (context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getLong(LAST_VERSION, -1) == installed) return false;
        // The code is saved before true is returned, so the next call for the same version returns
        // false.
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putLong(LAST_VERSION, installed).apply();
        return true;
    }
}
