/*
 * Builds the common request parameters and adds the caller's key/value pairs to them. It then
 * queues one BackendRequest to the server URL with the endpoint appended, filed under the caller's
 * tag; the reply is decrypted only so it can be logged.
 */
package db;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONObject;

import logging.Logger;
import params.BaseParams;
import utils.AppConfig;
import utils.BackendRequest;
import utils.Crypto;
import utils.VolleyManager;

/**
 * Sends one usage record to a stats endpoint of the server; the answer is only logged.
 */
final class StatsRequest {

    private StatsRequest() {
    }

    static void send(Context context, String tag, String endpoint, String... keysAndValues) {
        JSONObject params = BaseParams.build(context);
        try {
            // Pairs are read two at a time, and a trailing key without a value is skipped: with
            // three strings, i=2 fails i+1<3, so only one pair is added.
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) params.put(keysAndValues[i], keysAndValues[i + 1]);
        } catch (Exception e) {
        }
        Request<String> request = new BackendRequest(AppConfig.getRemoteSettings(context).getServer().getUrl() + endpoint, params,
                response -> Logger.log("App_test: Networking: %s: result = %s", tag, Crypto.decrypt(response)),
                error -> Logger.log("App_test: Networking: %s: onErrorResponse = %s", tag, error.getMessage()));
        // The queue files the request under tag, the same tag that the log lines use.
        VolleyManager.getInstance(context).addToRequestQueue(request, tag);
    }
}
