/*
 * Reads and writes app state in one SharedPreferences file: whole settings models as Gson JSON
 * under fixed keys, plus single values for the last channel, topic choices, ad timing, tips, the
 * last notice and the version message. Getters parse stored text anew on each call and fall back
 * to defaults when nothing is stored, so callers must save a changed model back. All writes use
 * apply(), which updates the in-memory values at once and writes to disk in the background.
 */
package utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

import midator.sneig.livedrama.db.LiveDatabase;
import midator.sneig.livedrama.models.data.LocalSettingsModel;
import midator.sneig.livedrama.models.data.TopicModel;
import midator.sneig.livedrama.models.data.settings.RemoteSettingsModel;

/**
 * The app's settings, kept as JSON in SharedPreferences.
 */
public final class AppConfig {

    private static final String PREFS = "app_config";
    private static final String LOCAL_SETTINGS = "local_settings";
    private static final String REMOTE_SETTINGS = "remote_settings";
    private static final String SELECTED_ID = "selected_id";
    /**
     * Joined to a list type, so each type keeps its own choice under "topic_selection_" followed
     * by the type.
     */
    private static final String TOPIC_SELECTION = "topic_selection_";
    private static final String LAST_INTERSTITIAL = "last_interstitial";
    /**
     * Joined to the caller's key, giving one flag per tip.
     */
    private static final String TIP_SHOWN = "tip_shown_";
    private static final String SHOWN_NOTICE = "shown_notice";
    /**
     * Joined to the version code with no separator, so version 12 uses "version_feature_shown12"
     * and each new version starts unshown.
     */
    private static final String VERSION_FEATURE_SHOWN = "version_feature_shown";
    /** The least time between two interstitial ads. */
    private static final long INTERSTITIAL_INTERVAL_MS = 3 * 60 * 1000;

    private AppConfig() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** The stored remote settings, or the shipped defaults when none are stored. */
    public static RemoteSettingsModel getRemoteSettings(Context context) {
        // Gson returns null for a null string, which the next line replaces with defaults; keys
        // that are stored override the model's field initializers.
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
        // The whole model is written, so a save after editing one field keeps the others as they
        // were read.
        prefs(context).edit().putString(LOCAL_SETTINGS, new Gson().toJson(settings)).apply();
    }

    /** The id of the channel last played, "" when none. */
    public static String getSelectedId(Context context) {
        return prefs(context).getString(SELECTED_ID, "");
    }

    public static void saveSelectedId(Context context, String id) {
        prefs(context).edit().putString(SELECTED_ID, id).apply();
    }

    /** The topic picked for a type of list, "All" until one is picked. */
    public static TopicModel getTopicSelection(Context context, String type) {
        TopicModel topic = new Gson().fromJson(prefs(context).getString(TOPIC_SELECTION + type, null), TopicModel.class);
        return topic != null ? topic : new TopicModel("All", "All", null);
    }

    public static void saveSelectedTopic(Context context, String type, TopicModel topic) {
        prefs(context).edit().putString(TOPIC_SELECTION + type, new Gson().toJson(topic)).apply();
    }

    /** An interstitial may show when none showed in the last three minutes. */
    public static boolean isAdAllowed(Context context) {
        // With nothing stored the last time is 0, so the first check passes; after a show at time
        // t, a check at t + 179999 is false and at t + 180000 true. A clock set back makes the
        // difference negative and blocks ads until the interval passes again.
        return System.currentTimeMillis() - prefs(context).getLong(LAST_INTERSTITIAL, 0) >= INTERSTITIAL_INTERVAL_MS;
    }

    public static void recordInterstitialShown(Context context) {
        // Each shown interstitial has to be recorded here, or isAdAllowed keeps returning true.
        prefs(context).edit().putLong(LAST_INTERSTITIAL, System.currentTimeMillis()).apply();
    }

    public static boolean isTipShown(Context context, String key) {
        // false until markTipShown has run with the same key.
        return prefs(context).getBoolean(TIP_SHOWN + key, false);
    }

    public static void markTipShown(Context context, String key) {
        prefs(context).edit().putBoolean(TIP_SHOWN + key, true).apply();
    }

    /** The last notice shown from the remote settings. */
    public static String getShownNotice(Context context) {
        // null until markNoticeShown runs, so any notice text differs from it at first.
        return prefs(context).getString(SHOWN_NOTICE, null);
    }

    public static void markNoticeShown(Context context, String notice) {
        prefs(context).edit().putString(SHOWN_NOTICE, notice).apply();
    }

    /** True once the playlist's channels are in the channel database. */
    public static boolean isPlaylistLoaded(Context context) {
        // Asks the channel database instead of keeping a flag, so the answer follows the rows with
        // model "M3U_MODEL" as they are added or removed.
        return LiveDatabase.getInstance(context).liveDao().countByModel("M3U_MODEL") > 0;
    }

    public static RemoteSettingsModel.PlaylistSettingsModel getPlaylistSettings(Context context) {
        // Parses the whole remote settings to return this one group.
        return getRemoteSettings(context).getPlaylist();
    }

    /** True once the version message was shown for the installed version. */
    public static boolean isVersionFeatureShown(Context context) {
        // Reading the version code on each call ties the flag to the installed version, so after
        // an update the message counts as unshown again.
        return prefs(context).getBoolean(VERSION_FEATURE_SHOWN + versionCode(context), false);
    }

    public static void markVersionFeatureShown(Context context) {
        prefs(context).edit().putBoolean(VERSION_FEATURE_SHOWN + versionCode(context), true).apply();
    }

    /** The installed version code, 0 when unknown. */
    public static long versionCode(Context context) {
        try {
            // getLongVersionCode joins the major and minor version codes into one long.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            // With 0 every lookup failure shares the flag key "version_feature_shown0".
            return 0;
        }
    }
}
