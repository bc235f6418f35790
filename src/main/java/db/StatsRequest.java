package db;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

import logging.Logger;
import params.BaseParams;
import utils.AppConfig;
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
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) params.put(keysAndValues[i], keysAndValues[i + 1]);
        } catch (Exception e) {
        }
        final String requestBody = Crypto.encrypt(params.toString());

        Request<String> request = new StringRequest(Request.Method.POST,
                AppConfig.getRemoteSettings(context).getServer().getUrl() + endpoint,
                response -> Logger.log("App_test: Networking: %s: result = %s", tag, Crypto.decrypt(response)),
                error -> Logger.log("App_test: Networking: %s: onErrorResponse = %s", tag, error.getMessage())) {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                return requestBody.getBytes(StandardCharsets.UTF_8);
            }
        };
        request.setRetryPolicy(new DefaultRetryPolicy(0, 0, 1.0F));
        VolleyManager.getInstance(context).addToRequestQueue(request, tag);
    }
}
