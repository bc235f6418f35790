/*
 * Pushes one favourite change to the server and, once the server accepts it, applies the same
 * change to the local live or show database. submitFavourite builds encrypted parameters from
 * category, fav_data and operation and queues a request without a success listener. All reply
 * handling happens in parseNetworkResponse, which Volley runs on its network dispatcher thread, so
 * the database reads and writes there run off the main thread. The UI learns the outcome only
 * through EventBus: a RefreshFavourite after an accepted add or delete, or a ToastMessage carrying
 * the server's or a resource error text.
 */
package db;

import android.content.Context;

import midator.app.tv.R;
import midator.sneig.livedrama.db.LiveData;
import midator.sneig.livedrama.db.LiveDatabase;
import midator.sneig.livedrama.fragments.ChannelsFragment;
import midator.sneig.livedrama.models.event.RefreshFavourite;
import midator.sneig.livedrama.models.event.ToastMessage;
import midator.sneig.livedrama.shows.db.ShowData;
import midator.sneig.livedrama.shows.db.ShowDatabase;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

import logging.Logger;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.VolleyLog;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;
import org.greenrobot.eventbus.EventBus;
import utils.AppConfig;
import utils.Crypto;
import utils.StringUtil;
import utils.VolleyManager;
import params.BaseParams;

public class FavouriteSyncClient {

    /**
     * Used in log lines and as the Volley request tag; a non-empty tag passed to the constructor
     * replaces this default.
     */
    private String tag = FavouriteSyncClient.class.getName();

    private final Context context;

    /**
     * Returns the fully qualified name that tag defaults to, without needing an instance.
     */
    public static String getClassName() {
        return FavouriteSyncClient.class.getName();
    }
    
    public FavouriteSyncClient(Context context, String tag) {
        this.context = context;

        if (!StringUtil.isEmpty(tag))
            this.tag = tag;
    }

    /**
     * category picks the local store ("live_fav" or "show_fav"). fav_data is the JSON of one item;
     * it is sent to the server and later parsed into the matching local model. The handled
     * operations are "add", "delete" and "reorder", and only add and delete touch local data. The
     * method returns once the request is queued.
     */
    public void submitFavourite(final String category, final String fav_data, final String operation) {
        Logger.log("App_test: Networking: %s: run ", tag);

        String url = AppConfig.getRemoteSettings(context).getServer().getUrl() + "submitFavourite";

        JSONObject params = BaseParams.build(context);

        try {
            params.put("category", category);
            params.put("fav_data", fav_data);
            params.put("operation", operation);
        } catch (JSONException e) {
        }

        final String requestBody = Crypto.encrypt(params.toString());

        // GET is used only when no parameter remains, for example an empty base set with all three
        // arguments null, because org.json drops keys put with null values.
        int method = params.length() == 0 ? Request.Method.GET : Request.Method.POST;

        // Logs the parameters before encryption, fav_data included.
        Logger.log("App_test: Networking: %s: run %s", tag, params.toString());

        // Request a string response from the provided URL.
        Request<String> request = new StringRequest(method, url,
                null,
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Transport failures, timeouts and non-2xx statuses show the generic
                        // sync-failure toast and leave local data unchanged.
                        EventBus.getDefault().post(new ToastMessage(context.getResources().getString(R.string.message_error_sync_fav)));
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
                    return requestBody == null ? null : requestBody.getBytes("utf-8");
                }
                catch (UnsupportedEncodingException uee)
                {
                    VolleyLog.e("Unsupported Encoding while trying to get the bytes of %s using %s", requestBody, "utf-8");
                    return null;
                }
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                // Volley reaches this method only for replies with a 2xx status, so every
                // server-level outcome is decided here rather than in a success listener.
                Logger.log("App_test: Networking: %s: onResponse statusCode = %s", tag, response.statusCode);
                String responseString;
                try {
                    // The raw bytes are decoded as UTF-8 before decryption, both for the log line
                    // and for parsing.
                    responseString = new String(response.data, "UTF-8");
                    Logger.log("App_test: Networking: %s: result = %s", tag, Crypto.decrypt(responseString));

                    if (!StringUtil.isEmpty(responseString)) {
                        try {
                            // If decryption returns null, requireNonNull throws here and the catch
                            // below turns it into a sync-failure toast.
                            JSONObject jResult = new JSONObject(Objects.requireNonNull(Crypto.decrypt(responseString)));

                            // The message is read before the result is checked. A reply without a
                            // "message" object or without the chosen language key therefore fails
                            // into the catch even when the change was accepted, and no local
                            // update happens.
                            String msg;
                            if (Locale.getDefault().getLanguage().equals("ar")) {
                                msg = jResult.getJSONObject("message").getString("ar");
                            } else {
                                msg = jResult.getJSONObject("message").getString("en");
                            }

                            // Results 0 and 1 both count as accepted and lead to the local update;
                            // any other value shows the server message. A null operation makes the
                            // String switch throw a NullPointerException, which the catch turns
                            // into a toast. Operations other than the three cases do nothing.
                            if (jResult.getInt("result") == 0 || jResult.getInt("result") == 1) {
                                switch (operation) {
                                    case "add":
                                        // A null category cannot pick a store, so it reports a
                                        // sync failure instead of posting a refresh.
                                        if (category == null) {
                                            EventBus.getDefault().post(new ToastMessage(context.getResources().getString(R.string.message_error_sync_fav)));
                                            break;
                                        }
                                        if (category.equals("live_fav")) {
                                            LiveData fav_live = LiveData.fromJson(fav_data);
                                            // The existence check keeps a channel from being added
                                            // twice to the favourites group. A new channel goes
                                            // after the current last one: with a highest position
                                            // of 4, it is inserted at 5.
                                            if (!LiveDatabase.getInstance(context).liveDao().exists(fav_live.getId(), ChannelsFragment.FAVORITES_ID)) {
                                                fav_live.setPosition(LiveDatabase.getInstance(context).liveDao().getMaxPosition(ChannelsFragment.FAVORITES_ID) + 1);
                                                LiveDatabase.getInstance(context).liveDao().insert(fav_live);
                                            }
                                        } else if (category.equals("show_fav")) {
                                            ShowData fav_show = ShowData.fromJson(fav_data);
                                            // Shows are matched on the "fav" key plus the show id
                                            // and are inserted only when absent. No position is
                                            // assigned here.
                                            if (!ShowDatabase.getInstance(context).dao().exists("fav", fav_show.getId())) {
                                                ShowDatabase.getInstance(context).dao().insert((fav_show));
                                            }
                                        }
                                        // Posted for any non-null category once the change is
                                        // accepted, even when the item already existed or the
                                        // category matched neither store.
                                        EventBus.getDefault().post(new RefreshFavourite(true, false, category));
                                        break;

                                    case "delete":
                                        if (category == null) {
                                            EventBus.getDefault().post(new ToastMessage(context.getResources().getString(R.string.message_error_sync_fav)));
                                            break;
                                        }
                                        if (category.equals("live_fav")) {
                                            LiveData fav_live = LiveData.fromJson(fav_data);
                                            // Only the row in the favourites group with this id is
                                            // removed; if it is already gone, the step is skipped
                                            // without error.
                                            if (LiveDatabase.getInstance(context).liveDao().exists(fav_live.getId(), ChannelsFragment.FAVORITES_ID)) {
                                                LiveDatabase.getInstance(context).liveDao().delete(fav_live.getId(), ChannelsFragment.FAVORITES_ID);
                                            }
                                        } else if (category.equals("show_fav")) {
                                            ShowData fav_show = ShowData.fromJson(fav_data);
                                            if (ShowDatabase.getInstance(context).dao().exists("fav", fav_show.getId())) {
                                                ShowDatabase.getInstance(context).dao().delete("fav", fav_show.getId());
                                            }
                                        }
                                        // The refresh is posted whether or not a row was actually
                                        // removed.
                                        EventBus.getDefault().post(new RefreshFavourite(true, false, category));
                                        break;

                                    // An accepted reorder has no local step and posts nothing.
                                    case "reorder":
                                        break;
                                }
                            } else {
                                // A rejected change shows the server's localized text, falling
                                // back to the resource message when that text is empty.
                                if (StringUtil.isEmpty(msg)) {
                                    EventBus.getDefault().post(new ToastMessage(context.getResources().getString(R.string.message_error_sync_fav)));
                                } else {
                                    EventBus.getDefault().post(new ToastMessage(msg));
                                }
                            }
                        }
                        catch (Exception e) {
                            // Any parse, lookup or database exception ends here with the
                            // sync-failure toast; local writes made before the exception are kept.
                            Logger.log("App_test: Networking: %s: onResponse Exception = %s", tag, e.getMessage());
                            EventBus.getDefault().post(new ToastMessage(context.getResources().getString(R.string.message_error_sync_fav)));
                        }
                    } else {
                        // An empty decoded reply is treated as a failed sync, with no connectivity
                        // check.
                        Logger.log("App_test: Networking: %s: onResponse = %s", tag, "result: empty");
                        EventBus.getDefault().post(new ToastMessage(context.getResources().getString(R.string.message_error_sync_fav)));
                    }

                    // Success is returned for every reply that gets this far, rejected and
                    // unreadable ones included, because the user feedback has already been posted.
                    // A reply handled here therefore does not also reach the error listener.
                    return Response.success(responseString, HttpHeaderParser.parseCacheHeaders(response));
                } catch (UnsupportedEncodingException e) {
                    Logger.log("App_test: Networking: %s: onErrorResponse = %s", tag, e.getMessage());
                    EventBus.getDefault().post(new ToastMessage(context.getResources().getString(R.string.message_error_sync_fav)));
                    // Returning a ParseError makes Volley pass the failure to the error listener
                    // above as well.
                    return Response.error(new ParseError(e));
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
