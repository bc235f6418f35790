/*
 * Sends a JSON object to the backend as a Volley POST. The constructor encodes params.toString()
 * once with Crypto.encrypt, and getBody hands those characters out as UTF-8 bytes each time Volley
 * asks for the body.
 */
package utils;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;

/**
 * A POST to the backend: the parameters go as the body in the protocol's encoding (Crypto), and a
 * failed request is not retried.
 */
public class BackendRequest extends StringRequest {

    private final String body;

    public BackendRequest(String url, JSONObject params, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(Method.POST, url, listener, errorListener);
        body = Crypto.encrypt(params.toString());
        // Volley's policy takes a 30,000 ms timeout and zero retries, so a single timeout goes
        // straight to errorListener.
        setRetryPolicy(new DefaultRetryPolicy(30_000, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
    }

    @Override
    public String getBodyContentType() {
        return "application/json; charset=utf-8";
    }

    @Override
    public byte[] getBody() {
        return body.getBytes(StandardCharsets.UTF_8);
    }
}
