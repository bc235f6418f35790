/*
 * Holds one lazily created Volley RequestQueue for the whole process. Callers tag each request as
 * they add it, so that cancel can later drop every request sharing that tag.
 */
package utils;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.Volley;

/**
 * The app's one request queue.
 */
public final class VolleyManager {

    private static VolleyManager instance;

    private final RequestQueue requestQueue;

    private VolleyManager(Context context) {
        // The application context is used instead of the caller's, so the static instance keeps no
        // activity alive.
        requestQueue = Volley.newRequestQueue(context.getApplicationContext(), new HurlStack());
    }

    public static synchronized VolleyManager getInstance(Context context) {
        if (instance == null) instance = new VolleyManager(context);
        return instance;
    }

    public <T> void addToRequestQueue(Request<T> request, String tag) {
        request.setTag(tag);
        requestQueue.add(request);
    }

    /** Cancels the queued and running requests of the tag. */
    public void cancel(String tag) {
        requestQueue.cancelAll(tag);
    }
}
