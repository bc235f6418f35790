/*
 * Sends a coupon code to the coupon server and reports the outcome through a three-string
 * callback. validateCoupon adds the code to the shared base parameters, encrypts them into the
 * request body, and queues a Volley StringRequest under this instance's tag. The response listener
 * decrypts the reply and maps it to a status of "success" or "error", a message in the device
 * language, and the server's data field. Each branch of the two listeners ends in an onResult
 * call, so callers always hear back, including after transport errors and unreadable replies.
 */
package db;

import android.content.Context;

import midator.app.tv.R;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Objects;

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

public class CouponValidator {

    /**
     * Prefix for every log line and the Volley request tag; the constructor replaces this
     * class-name default only when it is given a tag that StringUtil.isEmpty accepts as non-empty.
     */
    private String tag = CouponValidator.class.getName();

    private final Context context;

    /**
     * Returns the same fully qualified name that tag defaults to, so callers can get it without an
     * instance.
     */
    public static String getClassName() {
        return CouponValidator.class.getName();
    }

    /**
     * status is "success" or "error"; msg comes from the server in the device language or from app
     * resources; data is the server's data string on success and an empty string on every error
     * path.
     */
    public interface CouponCallback {
        void onResult(String status, String msg, String data);
    }

    public CouponValidator(Context context, String tag) {
        this.context = context;

        if (!StringUtil.isEmpty(tag))
            this.tag = tag;
    }

    /**
     * Returns as soon as the request is queued and reports the outcome later through callback.
     * callback must not be null, because every branch calls it.
     */
    public void validateCoupon(final String code, final CouponValidator.CouponCallback callback) {
        Logger.log("App_test: Networking: %s: run ", tag);

        // No separator is added, so the configured coupon URL must already end where the endpoint
        // name can follow.
        String url = AppConfig.getRemoteSettings(context).getServer().getCouponUrl() + "validateCoupon";

        JSONObject params = BaseParams.build(context);

        try {
            // Under org.json, putting a null code removes the key rather than storing a null
            // value.
            params.put("code", code);
        } catch (JSONException e) {
        }

        final String requestBody = Crypto.encrypt(params.toString());

        // GET is chosen only when no parameter is left at all, for example an empty base set with
        // a null code. Otherwise the encrypted body is sent as POST.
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
                                // catch below answers with the generic try-again message.
                                JSONObject jResult = new JSONObject(Objects.requireNonNull(Crypto.decrypt(response)));

                                // A result of 0 is success and passes data through; any other
                                // number is an error with an empty data string. A missing
                                // "result", "message" or language key throws and ends in the
                                // catch.
                                if (jResult.getInt("result") == 0) {
                                    // Devices whose default language is Arabic get the "ar"
                                    // message; every other language gets "en".
                                    if (Locale.getDefault().getLanguage().equals("ar")) {
                                        callback.onResult("success", jResult.getJSONObject("message").getString("ar"), jResult.getString("data"));
                                    } else {
                                        callback.onResult("success", jResult.getJSONObject("message").getString("en"), jResult.getString("data"));
                                    }
                                } else {
                                    if (Locale.getDefault().getLanguage().equals("ar")) {
                                        callback.onResult("error", jResult.getJSONObject("message").getString("ar"), "");
                                    } else {
                                        callback.onResult("error", jResult.getJSONObject("message").getString("en"), "");
                                    }
                                }
                            }
                            catch (Exception e) {
                                Logger.log("App_test: Networking: %s: Exception = %s", tag, e.getMessage());
                                callback.onResult("error", context.getResources().getString(R.string.message_try_again), "");
                            }
                        } else {
                            // An empty body is classified by connectivity: an online device gets
                            // try-again, an offline one gets no-internet.
                            if (NetworkUtil.isOnline(context)) {
                                callback.onResult("error", context.getResources().getString(R.string.message_try_again), "");
                            } else {
                                callback.onResult("error", context.getResources().getString(R.string.message_no_internet), "");
                            }
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error)
                    {
                        // Timeouts, connection failures and non-2xx statuses all map to the
                        // generic try-again message; a server message in the error body is not
                        // read.
                        callback.onResult("error", context.getResources().getString(R.string.message_try_again), "");
                        Logger.log("App_test: Networking: %s: onErrorResponse = %s", tag, error.getMessage());
                    }
                })
        {

            @Override
            public String getBodyContentType() {
                // The declared type is JSON, but the bytes sent are those of the encrypted
                // parameter string held in requestBody.
                return "application/json; charset=utf-8";
            }

            @Override
            public byte[] getBody() {
                try
                {
                    // Volley calls this while sending. A null requestBody sends no body; otherwise
                    // the encrypted text is encoded as UTF-8.
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    // On an encoding failure the request goes out without a body instead of being
                    // failed.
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
