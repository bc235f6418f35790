/*
 * Works like ChannelStats: send passes category and data as two fields to StatsRequest for the
 * "favoriteStats" method, tagged with the given key or the class name.
 */
package db;

import android.content.Context;

import utils.StringUtil;

/**
 * Reports a watched favourites list to "favoriteStats" on the server.
 */
public class FavoriteStats {

    private String tag = defaultKey();

    private final Context context;

    public static String defaultKey() {
        return FavoriteStats.class.getName();
    }

    public FavoriteStats(Context context, String key) {
        this.context = context;

        if (!StringUtil.isEmpty(key))
            this.tag = key;
    }

    public void send(String category, String data) {
        StatsRequest.send(context, tag, "favoriteStats", "category", category, "data", data);
    }
}
