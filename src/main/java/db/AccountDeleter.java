/*
 * Sends the profile id and password, added to BaseParams, as a BackendRequest to the server URL
 * from remote settings with "deleteAccount" appended. The request is queued on the shared Volley
 * queue under the tag. The encrypted reply is decrypted, and its result code and localized message
 * go to the callback; every outcome, including a network error, ends in a callback call.
 */
package db;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.VolleyError;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;
import java.util.Objects;

import logging.Logger;
import midator.app.tv.R;
import params.BaseParams;
import utils.AppConfig;
import utils.BackendRequest;
import utils.Crypto;
import utils.NetworkUtil;
import utils.StringUtil;
import utils.VolleyManager;

/**
 * Asks "deleteAccount" on the server to delete a profile, given its password, and reports the
 * result through DeleteCallback once.
 */
public class AccountDeleter {

    /**
     * Defaults to the class name and serves both as a log label and as the Volley queue tag.
     */
    private String tag = AccountDeleter.class.getName();

    private final Context context;

    public static String getClassName() {
        return AccountDeleter.class.getName();
    }

    /**
     * result is "success" or "error"; message is the server's text, or ours when it gave none.
     */
    public interface DeleteCallback {
        void onResult(String result, String message);
    }

    public AccountDeleter(Context context, String tag) {
        this.context = context;

        // An empty tag keeps the default.
        if (!StringUtil.isEmpty(tag))
            this.tag = tag;
    }

    public void deleteAccount(final String profileId, final String password, final DeleteCallback callback) {
        Logger.log("App_test: Networking: %s: run ", tag);

        // The method name is appended directly, so the server URL must already end where a method
        // name can follow.
        String url = AppConfig.getRemoteSettings(context).getServer().getUrl() + "deleteAccount";

        JSONObject params = BaseParams.build(context);

        try {
            params.put("profile_id", profileId);
            params.put("password", password);
        } catch (JSONException e) {
        }

        Request<String> request = new BackendRequest(url, params,
                response -> {
                    // An empty body gives "try again" when the device is online and "no internet"
                    // when it is not.
                    if (!StringUtil.isEmpty(response)) {
                        try {
                            // A null decryption result makes requireNonNull throw, which lands in
                            // the catch below, as do missing keys or malformed JSON.
                            JSONObject jResult = new JSONObject(Objects.requireNonNull(Crypto.decrypt(response)));
                            // The message object holds texts per language; Arabic devices get "ar"
                            // and every other locale gets "en".
                            String language = Locale.getDefault().getLanguage().equals("ar") ? "ar" : "en";
                            String message = jResult.getJSONObject("message").getString(language);
                            // A result of 0 means success and any other code means error; both
                            // pass the server's message through.
                            callback.onResult(jResult.getInt("result") == 0 ? "success" : "error", message);
                        } catch (Exception e) {
                            Logger.log("App_test: Networking: %s: Exception = %s", tag, e.getMessage());
                            callback.onResult("error", context.getResources().getString(R.string.message_try_again));
                        }
                    } else if (NetworkUtil.isOnline(context)) {
                        callback.onResult("error", context.getResources().getString(R.string.message_try_again));
                    } else {
                        callback.onResult("error", context.getResources().getString(R.string.message_no_internet));
                    }
                },
                (VolleyError error) -> {
                    // Every Volley error gets the same generic message.
                    callback.onResult("error", context.getResources().getString(R.string.message_try_again));
                    Logger.log("App_test: Networking: %s: onErrorResponse = %s", tag, error.getMessage());
                });

        VolleyManager.getInstance(context).addToRequestQueue(request, tag);
    }
}
