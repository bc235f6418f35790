package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import midator.sneig.livedrama.models.data.LocalSettingsModel;
import midator.sneig.livedrama.models.data.settings.RemoteSettingsModel;

/**
 * The app's settings, kept as JSON in SharedPreferences.
 */
public final class AppConfig {

    private static final String PREFS = "app_config";
    private static final String LOCAL_SETTINGS = "local_settings";
    private static final String REMOTE_SETTINGS = "remote_settings";

    private AppConfig() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored remote settings, or the shipped defaults when none are stored. */
    public static RemoteSettingsModel getRemoteSettings(Context context) {
        RemoteSettingsModel settings = new Gson().fromJson(prefs(context).getString(REMOTE_SETTINGS, null), RemoteSettingsModel.class);
        return settings != null ? settings : new RemoteSettingsModel();
    }

    /** Stores the remote settings as the backend gave them (JSON). */
    public static void saveRemoteSettings(Context context, String json) {
        prefs(context).edit().putString(REMOTE_SETTINGS, json).apply();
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
