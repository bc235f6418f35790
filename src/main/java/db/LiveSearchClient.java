/*
 * Searches the server for live channels matching a word and returns the matches as a SearchLive.
 * search encrypts the base parameters plus the word and queues a Volley request under this
 * instance's tag. The response listener decrypts the reply and maps its "live" array to LiveModel
 * objects with Gson. The callback receives "success" with the matches, "success" with two empty
 * lists when the server reports none, or "error" with a localized or resource message and a
 * SearchLive built with no arguments.
 */
package db;

import android.content.Context;

import midator.app.tv.R;
import midator.sneig.livedrama.models.data.LiveModel;
import midator.sneig.livedrama.models.event.SearchLive;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.StringRequest;
import utils.AppConfig;
import utils.Crypto;
import utils.NetworkUtil;
import utils.StringUtil;
import utils.VolleyManager;
import params.BaseParams;
import com.google.gson.Gson;

public class LiveSearchClient {

    /**
     * Prefix for log lines and the Volley request tag; a non-empty constructor tag replaces this
     * class-name default.
     */
    private String tag = LiveSearchClient.class.getName();

    private final Context context;

    public static String getClassName() {
        return LiveSearchClient.class.getName();
    }

    /**
     * status is "success" or "error". On success, msg is the literal "success" and searchLive
     * carries the matching items and their names.
     */
    public interface SearchCallback {
        void onResult(String status, String msg, SearchLive searchLive);
    }

    public LiveSearchClient(Context context, String tag) {
        this.context = context;

        if (!StringUtil.isEmpty(tag))
            this.tag = tag;
    }

    /**
     * Returns once the request is queued. callback must not be null, because every branch of both
     * listeners calls it.
     */
    public void search(final String word, final SearchCallback callback) {
        Logger.log("App_test: Networking: %s: run ", tag);

        String url = AppConfig.getRemoteSettings(context).getServer().getUrl() + "searchLive";

        JSONObject params = BaseParams.build(context);

        try {
            params.put("word", word);
        } catch (JSONException e) {
        }

        final String requestBody = Crypto.encrypt(params.toString());

        // GET is used only when no parameter is left, for example a null word, which org.json
        // drops, combined with an empty base set.
        int method = params.length() == 0 ? Request.Method.GET : Request.Method.POST;

        // Request a string response from the provided URL.
        Request<String> request = new StringRequest(method, url,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Logger.log("App_test: Networking: %s: result = %s", tag, Crypto.decrypt(response));

                        if (!StringUtil.isEmpty(response)) {
                            try {
                                // If decryption returns null, requireNonNull throws here and the
                                // catch answers with the try-again message.
                                JSONObject jResult = new JSONObject(Objects.requireNonNull(Crypto.decrypt(response)));

                                // Result 0 carries matches. Result 1 means no matches but still
                                // reports success. Any other value is an error with the server's
                                // message.
                                if (jResult.getInt("result") == 0) {
                                    Gson mapper = new Gson();

                                    // The "live" value is read as text and parsed again as an
                                    // array. A missing or non-array value throws into the catch,
                                    // which gives an error rather than an empty result.
                                    JSONArray jArray = new JSONArray(jResult.getString("live"));
                                    ArrayList<LiveModel> live_items = new ArrayList<>();
                                    List<String> live_names = new ArrayList<>();

                                    // live_names is filled in the same order as live_items, so
                                    // entry i of each list refers to the same channel: a
                                    // three-element array gives two lists of size 3. An empty
                                    // array gives two empty lists, the same as result 1.
                                    for (int index=0; index<jArray.length(); index++) {
                                        // Each element is turned back into JSON text and mapped by
                                        // Gson, which fills only the LiveModel fields present in
                                        // that element.
                                        LiveModel liveModel = mapper.fromJson(jArray.getJSONObject(index).toString(), LiveModel.class);
                                        live_items.add(liveModel);
                                        live_names.add(liveModel.getName());
                                    }

                                    callback.onResult("success", "success", new SearchLive(live_items, live_names));
                                } else if (jResult.getInt("result") == 1) {
                                    callback.onResult("success", "success", new SearchLive(new ArrayList<>(), new ArrayList<>()));
                                } else {
                                    // Devices whose default language is Arabic get the "ar"
                                    // message; every other language gets "en".
                                    if (Locale.getDefault().getLanguage().equals("ar")) {
                                        callback.onResult("error", jResult.getJSONObject("message").getString("ar"), new SearchLive());
                                    } else {
                                        callback.onResult("error", jResult.getJSONObject("message").getString("en"), new SearchLive());
                                    }
                                }
                            }
                            catch (Exception e) {
                                Logger.log("App_test: Networking: %s: Exception = %s", tag, e.getMessage());
                                callback.onResult("error", context.getResources().getString(R.string.message_try_again), new SearchLive());
                            }
                        } else {
                            // An empty reply is classified by connectivity: try-again when online,
                            // no-internet when offline.
                            if (NetworkUtil.isOnline(context)) {
                                callback.onResult("error", context.getResources().getString(R.string.message_try_again), new SearchLive());
                            } else {
                                callback.onResult("error", context.getResources().getString(R.string.message_no_internet), new SearchLive());
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Timeouts, connection failures and non-2xx statuses all give the
                        // try-again message with an argument-less SearchLive.
                        callback.onResult("error", context.getResources().getString(R.string.message_try_again), new SearchLive());
                        Logger.log("App_test: Networking: %s: onErrorResponse = %s", tag, error.getMessage());
                    }
                })
        {

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try
                {
                    // Volley calls this while sending. A null requestBody sends no body; otherwise
                    // the encrypted text goes out as UTF-8 bytes.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

        };

        // 30 s timeout, no retry
        request.setRetryPolicy(new DefaultRetryPolicy(30_000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // Set the tag on the request.
        request.setTag(tag);

        // Add the request to the RequestQueue.
        VolleyManager.getInstance(context).addToRequestQueue(request, tag);

    }

}
