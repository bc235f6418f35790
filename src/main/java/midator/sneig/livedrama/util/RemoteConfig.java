/*
 * Fetches the backend settings and keeps them in AppConfig. onHomeResume sends a request to the
 * server address from the currently stored settings with the base parameters, decrypts the reply,
 * stores it only when it changes the effective settings and then posts RefreshSettings. nav reads
 * one drawer value from the stored settings.
 */
package midator.sneig.livedrama.util;

import android.app.Activity;
import android.content.Context;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.Objects;

import logging.Logger;
import midator.sneig.livedrama.models.data.settings.RemoteSettingsModel;
import midator.sneig.livedrama.models.event.RefreshSettings;
import params.BaseParams;
import utils.AppConfig;
import utils.BackendRequest;
import utils.Crypto;
import utils.VolleyManager;

/**
 * The remote settings: fetched from the server's "getSettings" when the home screen shows.
 */
public final class RemoteConfig {

    private RemoteConfig() {
    }

    /** Fetches the settings; when they differ from the stored ones, stores them and posts RefreshSettings. */
    public static void onHomeResume(Activity activity) {
        // The callbacks capture the application context, so they keep no reference to the
        // activity.
        final Context context = activity.getApplicationContext();
        BackendRequest request = new BackendRequest(
                AppConfig.getRemoteSettings(context).getServer().getUrl() + "getSettings", BaseParams.build(context),
                response -> {
                    try {
                        // A null decryption result throws here and ends in the catch below, as
                        // does malformed JSON or a missing key.
                        JSONObject jResult = new JSONObject(Objects.requireNonNull(Crypto.decrypt(response)));
                        // A nonzero result code ends the callback without storing or posting
                        // anything.
                        if (jResult.getInt("result") != 0) return;
                        String settings = jResult.getJSONObject("data").toString();
                        Gson gson = new Gson();
                        String stored = gson.toJson(AppConfig.getRemoteSettings(context));
                        // Both sides pass through the model and Gson, so key order, unknown keys
                        // and omitted defaults in the raw reply do not count as a change; only a
                        // difference in the model's fields leads to storing and posting.
                        if (stored.equals(gson.toJson(gson.fromJson(settings, RemoteSettingsModel.class)))) return;
                        // Stores the raw data object, not the re-serialized model;
                        // getRemoteSettings parses it anew on each read.
                        AppConfig.saveRemoteSettings(context, settings);
                        // Posted only after saving, so a subscriber that reads AppConfig gets the
                        // new values.
                        EventBus.getDefault().post(new RefreshSettings());
                    } catch (Exception e) {
                        Logger.log("App_test: RemoteConfig: %s", e.getMessage());
                    }
                },
                error -> Logger.log("App_test: RemoteConfig: onErrorResponse = %s", error.getMessage()));
        // The request joins the shared queue tagged with this class's name.
        VolleyManager.getInstance(context).addToRequestQueue(request, RemoteConfig.class.getName());
    }

    /** The drawer value of the key in the remote settings, "" when absent. */
    public static String nav(Context context, String key) {
        // Reads the settings from storage on each call; with the defaults' empty map every key
        // gives "".
        String value = AppConfig.getRemoteSettings(context).getNav().get(key);
        return value == null ? "" : value;
    }
}
