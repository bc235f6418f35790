/*
 * Processes a downloaded playlist body: parses it as M3U, rebuilds the channel table, restores
 * favorites, refreshes the last-played entry and replaces the topics when they changed. Results go
 * out only as M3uDownloaded and RefreshLiveTopics events on the default EventBus. The channel list
 * is left on the loader, whose context and tag every step uses. The Volley path in M3uLoader runs
 * parseNetworkResponse, and so does XtreamUrlFetcher, which calls it directly on its own thread.
 */
package app.playlist;

import midator.app.tv.R;
import midator.sneig.livedrama.M3uPlayer.model.event.M3uDownloaded;
import midator.sneig.livedrama.db.LiveData;
import midator.sneig.livedrama.db.LiveDatabase;
import midator.sneig.livedrama.db.TopicData;
import midator.sneig.livedrama.fragments.ChannelsFragment;
import midator.sneig.livedrama.models.data.LocalSettingsModel;
import midator.sneig.livedrama.models.data.TopicModel;
import midator.sneig.livedrama.models.event.RefreshLiveTopics;

import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.StringRequest;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;
import java.util.ArrayList;

import logging.Logger;
import utils.AppConfig;
import utils.StringUtil;

class M3uRequest extends StringRequest {

    final M3uLoader loader;
    /**
     * Key used to read the current topics and to label the RefreshLiveTopics event; both callers
     * pass "M3U_MODEL".
     */
    final String modelKey;

    M3uRequest(M3uLoader loader, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener, String key) {
        super(method, url, listener, errorListener);
        this.loader = loader;
        this.modelKey = key;
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError networkError) {

        Logger.log("Dev_test: Networking: %s: parseNetworkError = %s", this.loader.tag, networkError.getMessage());
        Logger.log("Dev_test: Networking: %s: parseNetworkError = %s", this.loader.tag, networkError.getNetworkTimeMs());
        // Both callers pass null listeners, so this event is how subscribers hear of a network
        // failure.
        EventBus.getDefault().post(new M3uDownloaded(false, "Network error: " + networkError.getMessage()));

        return super.parseNetworkError(networkError);
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {

        try {
            // Bytes are decoded as UTF-8 whatever charset the headers give.
            String body = new String(response.data, "UTF-8");
            Logger.log("Dev_test: Networking: %s: result = %s", this.loader.tag, body);
            if (!StringUtil.isEmpty(body)) {
                try {
                    ArrayList<M3uParser.Entry> entries = new M3uParser().parse(body);

                    // The builder queries the favorites topic while the old rows still exist, so
                    // this must come before removeAll below.
                    ChannelListBuilder builder = new ChannelListBuilder();
                    builder.addChannels(this.loader.context, entries);
                    this.loader.channels = builder.getLiveChannels();
                    ArrayList<LiveData> oldFavorites = builder.getChangedFavorites();
                    Logger.log("Dev_test: LiveDatabase: getNewTopicList = %s", builder.getTopicData().size());
                    Logger.log("Dev_test: LiveDatabase: getNewChannelList = %s", builder.getLiveChannels().size());
                    LiveDatabase.getInstance(this.loader.context).liveDao().removeAll();
                    LiveDatabase.getInstance(this.loader.context).liveDao().insertAll(this.loader.channels);
                    // put the favorite ones back to the database
                    for (LiveData favObj : oldFavorites) {
                        if (favObj == null) continue;
                        // A favorite goes back only when the reloaded rows do not already place
                        // that name in the favorites topic, so it is not inserted twice.
                        if (!LiveDatabase.getInstance(this.loader.context).liveDao().isInTopic(favObj.getName(), ChannelsFragment.FAVORITES_ID)) {
                            LiveDatabase.getInstance(this.loader.context).liveDao().insert(favObj);
                        }
                    }

                    // Filter out last played item if not exist
                    if ((AppConfig.getLocalSettings(this.loader.context) != null)
                            && (AppConfig.getLocalSettings(this.loader.context).getLastPlayed() != null)) {
                        LocalSettingsModel localSettingsModel =
                                AppConfig.getLocalSettings(this.loader.context);
                        if (!StringUtil.isEmpty(localSettingsModel.getLastPlayed().getAdvancedUrl())) {
                            int cnt = LiveDatabase.getInstance(this.loader.context).liveDao().countByUrl(localSettingsModel.getLastPlayed().getUrl());
                            if (cnt > 0) {
                                LiveData dbData = LiveDatabase.getInstance(this.loader.context).liveDao().getByUrl(localSettingsModel.getLastPlayed().getUrl());
                                localSettingsModel.setLastPlayed(dbData);
                            } else {
                                localSettingsModel.setLastPlayed(null);
                            }
                            AppConfig.saveLocalSettings(this.loader.context, localSettingsModel);
                        }
                    }

                    // The two topic lists are compared as serialized strings. Only an exact
                    // textual match skips rewriting the topic table and posting RefreshLiveTopics.
                    String currentTopicList =
                            TopicModel.serialize(
                                    (ArrayList) LiveDatabase.getInstance(this.loader.context).topicDao().get(modelKey));
                    ArrayList<TopicModel> newTopics =
                            TopicModel.fromNames(TopicData.toNames(builder.getTopicData()));
                    String newTopicList = TopicModel.serialize(newTopics);

                    if (newTopicList.equals(currentTopicList)) {
                        Logger.log("Dev_test: Networking: %s: onResponse = Topics %s", this.loader.tag, "No new data");
                    } else {
                        Logger.log("Dev_test: Networking: %s: onResponse = Topics %s", this.loader.tag, "new data");
                        LiveDatabase.getInstance(this.loader.context).topicDao().removeAll();
                        LiveDatabase.getInstance(this.loader.context).topicDao().insertAll(builder.getTopicData());
                        EventBus.getDefault().post(new RefreshLiveTopics(modelKey, newTopics));
                    }

                } catch (IOException e) {
                    Logger.log("Dev_test: Networking: %s: IOException = %s", this.loader.tag, e.getMessage());
                    EventBus.getDefault().post(new M3uDownloaded(false, "Error: " + e.getMessage()));
                }
            }

            // Runs whether or not the body was parsed. A non-empty channel list on the loader
            // gives a success event with the count appended; anything else gives a no-content
            // event.
            if ((this.loader.channels != null) && (this.loader.channels.size() > 0)) {
                Logger.log("dev_test: Networking: %s: parseNetworkResponse: Number of channels: %s", this.loader.tag, this.loader.channels.size());
                EventBus.getDefault().post(new M3uDownloaded(true, this.loader.context.getResources().getString(R.string.message_channels_loaded) + this.loader.channels.size()));
            } else {
                Logger.log("Dev_test: Networking: %s: parseNetworkResponse: No content found", this.loader.tag);
                EventBus.getDefault().post(new M3uDownloaded(false, this.loader.context.getResources().getString(R.string.message_channels_no_content)));
            }

            return Response.success(
                    body,
                    HttpHeaderParser.parseCacheHeaders(response));

        } catch (Exception e) {
            // Any other exception, including a decoding failure, posts an error event and returns
            // a ParseError.
            Logger.log("Dev_test: Networking: %s: UnsupportedEncodingException = %s", this.loader.tag, e.getMessage());
            EventBus.getDefault().post(new M3uDownloaded(false, "Error: " + e.getMessage()));
            return Response.error(new ParseError(e));
        }
    }
}
