/*
 * Wraps StatsRequest for a single endpoint. The constructor fixes the tag that the queued request
 * and its log lines carry, and send passes the channel's name and id as two key/value pairs.
 */
package db;

import android.content.Context;

import utils.StringUtil;

/**
 * Reports a watched channel to "liveStats" on the server.
 */
public class LiveStats {

    private String tag = defaultKey();

    private final Context context;

    public static String defaultKey() {
        return LiveStats.class.getName();
    }

    public LiveStats(Context context, String key) {
        this.context = context;

        // A null or empty key keeps the class-name default.
        if (!StringUtil.isEmpty(key))
            this.tag = key;
    }

    public void send(String channelName, String channelId) {
        StatsRequest.send(context, tag, "liveStats", "name", channelName, "id", channelId);
    }
}
