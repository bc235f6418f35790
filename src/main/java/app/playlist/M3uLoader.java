/*
 * Starts a playlist download. Most URLs go to XtreamUrlFetcher; the rest go through Volley as an
 * M3uRequest, which parses the reply and updates the database.
 */
package app.playlist;

import android.content.Context;

import java.util.ArrayList;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;

import logging.Logger;
import utils.StringUtil;
import utils.VolleyManager;

public class M3uLoader {

    String tag;
    final Context context;
    /**
     * Raw list that M3uRequest sets to the built channels and then reads to count them.
     */
    ArrayList channels;

    public M3uLoader(Context context, String tag) {
        this.context = context;
        // The class name becomes the tag whenever the given tag is empty.
        this.tag = this.getClassName();
        if (!StringUtil.isEmpty(tag)) this.tag = tag;
    }

    public static String getClassName() {
        return M3uLoader.class.getName();
    }


    public void loadPlaylist(String urlString) {
        // Xtream URLs are fetched directly from their host
        if (XtreamUrlFetcher.tryDirectFetch(this, urlString)) return;

        // Only URLs that tryDirectFetch declines, meaning null or the app's own API ones, reach
        // this Volley path.
        Logger.log("Dev_test: Networking: %s: run %s", urlString, tag);

        M3uRequest request =
                new M3uRequest(this, Request.Method.GET, urlString, null, null, "M3U_MODEL");
        // 60 s timeout, no retry
        request.setRetryPolicy(
                new DefaultRetryPolicy(
                        60_000,
                        0,
                        DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        // The tag lets Volley's cancelAll(tag) find this request.
        request.setTag(tag);
        VolleyManager.getInstance(context).addToRequestQueue(request, tag);
    }


}
