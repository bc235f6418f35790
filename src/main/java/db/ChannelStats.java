/*
 * Holds a context and a queue tag that defaults to the class name, and passes each send to
 * StatsRequest for the "channelStats" method, with the items string as its only field.
 */
package db;

import android.content.Context;

import utils.StringUtil;

/**
 * Reports the channels opened at start to "channelStats" on the server.
 */
public class ChannelStats {

    private String tag = defaultKey();

    private final Context context;

    public static String defaultKey() {
        return ChannelStats.class.getName();
    }

    public ChannelStats(Context context, String key) {
        this.context = context;

        // An empty key keeps the default tag.
        if (!StringUtil.isEmpty(key))
            this.tag = key;
    }

    public void send(String items) {
        StatsRequest.send(context, tag, "channelStats", "items", items);
    }
}
