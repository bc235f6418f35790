package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import midator.sneig.livedrama.models.data.LocalSettingsModel;

/**
 * The app's settings, kept as JSON in SharedPreferences.
 */
public final class AppConfig {

    private static final String PREFS = "app_config";
    private static final String LOCAL_SETTINGS = "local_settings";

    private AppConfig() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored local settings, or new ones when none are stored. */
    public static LocalSettingsModel getLocalSettings(Context context) {
        LocalSettingsModel settings = new Gson().fromJson(prefs(context).getString(LOCAL_SETTINGS, null), LocalSettingsModel.class);
        return settings != null ? settings : new LocalSettingsModel();
    }

    public static void saveLocalSettings(Context context, LocalSettingsModel settings) {
        prefs(context).edit().putString(LOCAL_SETTINGS, new Gson().toJson(settings)).apply();
    }
}
