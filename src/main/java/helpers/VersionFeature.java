/*
 * Hands the shown-message marker to AppConfig, which holds that state; nothing is kept here.
 */
package helpers;

import android.content.Context;

import utils.AppConfig;

public final class VersionFeature {

    private VersionFeature() {
    }

    /** The version message was shown for the installed version. */
    public static void markShown(Context context) {
        AppConfig.markVersionFeatureShown(context);
    }
}
