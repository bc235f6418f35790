/*
 * Drives M3uLoader end to end against a local HTTP server that serves PLAYLIST behind a user name
 * and password. It then checks what lands in the channel database, the saved local settings and
 * the EventBus. The test registers itself on the default bus in setUp. load() arms a one-count
 * latch, starts a load and blocks up to 20 seconds until an M3uDownloaded event counts it down,
 * then returns the newest such event. tearDown unregisters, stops the server and resets shared
 * singletons, so databases and settings do not carry over between tests.
 */
package app.playlist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import midator.sneig.livedrama.M3uPlayer.model.event.M3uDownloaded;
import midator.sneig.livedrama.db.LiveDao;
import midator.sneig.livedrama.db.LiveData;
import midator.sneig.livedrama.db.LiveDatabase;
import midator.sneig.livedrama.db.TopicData;
import midator.sneig.livedrama.fragments.ChannelsFragment;
import midator.sneig.livedrama.models.data.LocalSettingsModel;
import midator.sneig.livedrama.models.event.RefreshLiveTopics;
import standin.PlaylistServer;
import testing.Singletons;
import utils.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class M3uLoaderTest {

    /**
     * Four entries but only three channels are expected: the two entries named Euro News, one http
     * and one rtmp, merge into one, and the Cinema entry carries an advanced-source attribute.
     */
    static final String PLAYLIST = "#EXTM3U\n"
            + "#EXTINF:-1 group-title=\"News\" category=\"World\",Euro News\n"
            + "http://127.0.0.1/euronews.m3u8\n"
            + "#EXTINF:-1 group-title=\"Sport\",Goal TV\n"
            + "http://127.0.0.1/goal.m3u8\n"
            + "#EXTINF:-1 group-title=\"Kids\",Euro News\n"
            + "rtmp://127.0.0.1/euronews\n"
            + "#EXTINF:-1 group-title=\"Movies\" advanced-source=\"http://127.0.0.1/adv\",Cinema\n"
            + "http://127.0.0.1/cinema.m3u8\n";

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<M3uDownloaded> downloads = new ArrayList<>();
    private final List<RefreshLiveTopics> topicRefreshes = new ArrayList<>();
    /**
     * Replaced on every load, so onDownloaded always counts down the latch of the load that is
     * waiting.
     */
    private CountDownLatch done;
    private PlaylistServer server;

    @Subscribe
    public void onDownloaded(M3uDownloaded event) {
        // The event is stored before the countdown, so it is already in the list when load() wakes
        // from await.
        downloads.add(event);
        done.countDown();
    }

    @Subscribe
    public void onTopics(RefreshLiveTopics event) {
        topicRefreshes.add(event);
    }

    @Before
    public void setUp() throws Exception {
        server = new PlaylistServer(PLAYLIST, "user", "pass");
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        server.stop();
        Singletons.reset();
    }

    private M3uDownloaded load(String url) throws InterruptedException {
        done = new CountDownLatch(1);
        new M3uLoader(context, null).loadPlaylist(url);
        // await returns false only when no event arrived in 20 seconds, which fails the test with
        // this message.
        assertTrue("no M3uDownloaded", done.await(20, TimeUnit.SECONDS));
        return downloads.get(downloads.size() - 1);
    }

    private LiveDao dao() {
        return LiveDatabase.getInstance(context).liveDao();
    }

    @Test
    public void loadsPlaylistIntoChannelDatabase() throws Exception {
        M3uDownloaded result = load(server.apiUrl());

        assertTrue(result.isSuccess());
        // Three, not four, because the two Euro News entries count as one channel.
        assertEquals("Channels loaded: 3", result.getMessage());
        LiveData merged = dao().getByUrl("http://127.0.0.1/euronews.m3u8");
        // The merged channel keeps the first entry's http url and gathers topics from both entries
        // in order: All first, then News from group-title and World from category, then Kids from
        // the rtmp entry.
        assertEquals("All;News;World;Kids", merged.getTopics());
        LiveData advanced = dao().getByUrl("http://127.0.0.1/cinema.m3u8");
        // A bare advanced-source is expanded to source/shai/1/shai, and the channel's url type
        // becomes "advanced".
        assertEquals("http://127.0.0.1/adv/shai/1/shai", advanced.getAdvancedUrl());
        assertEquals("advanced", advanced.getUrlType());
        List<TopicData> topics = LiveDatabase.getInstance(context).topicDao().get("M3U_MODEL");
        // Topics of the M3U_MODEL group come back in first-seen order with All at the front and no
        // duplicates.
        assertEquals("[All, News, World, Sport, Kids, Movies]", TopicData.toNames(new ArrayList<>(topics)).toString());
        // The first load changes the topics, so exactly one RefreshLiveTopics is posted.
        assertEquals(1, topicRefreshes.size());

        load(server.apiUrl());
        // Loading the same playlist again leaves the topic list as it was, so the count stays at
        // one.
        assertEquals("unchanged topics post no refresh", 1, topicRefreshes.size());
    }

    @Test
    public void favouriteSurvivesReloadAndLastPlayedFollowsTheDatabase() throws Exception {
        // A favourite stored by name only, with no url, at position 4 in the favourites topic.
        LiveData favourite = new LiveData();
        favourite.setName("Goal TV");
        favourite.setTopics(ChannelsFragment.FAVORITES_ID);
        favourite.setPosition(4);
        dao().insert(favourite);
        // The last played channel points at a url that the playlist does not contain.
        LiveData gone = new LiveData();
        gone.setUrl("http://127.0.0.1/gone.m3u8");
        gone.setAdvancedUrl("http://127.0.0.1/adv/x/1/x");
        LocalSettingsModel settings = new LocalSettingsModel();
        settings.setLastPlayed(gone);
        AppConfig.saveLocalSettings(context, settings);

        load(server.apiUrl());

        assertTrue(dao().isInTopic("Goal TV", ChannelsFragment.FAVORITES_ID));
        assertEquals(4, dao().getOrder("Goal TV", ChannelsFragment.FAVORITES_ID));
        // After the load the favourite keeps its topic and position 4, and it has taken on the
        // playlist's url for Goal TV.
        assertEquals("http://127.0.0.1/goal.m3u8", dao().getByTopic(ChannelsFragment.FAVORITES_ID).get(0).getUrl());
        // A last played channel whose url is gone from the playlist is cleared from the saved
        // settings.
        assertNull(AppConfig.getLocalSettings(context).getLastPlayed());

        // A last played channel that is still in the database survives the next load with its name
        // intact.
        settings.setLastPlayed(dao().getByUrl("http://127.0.0.1/cinema.m3u8"));
        AppConfig.saveLocalSettings(context, settings);
        load(server.apiUrl());
        assertEquals("Cinema", AppConfig.getLocalSettings(context).getLastPlayed().getName());
    }

    @Test
    public void repeatedNameKeepsEarlierHttpUrlTopicsAndAdvancedSource() throws Exception {
        // The builder is used directly on parsed text, with no network or database in between.
        ChannelListBuilder builder = new ChannelListBuilder();
        // Two entries named One: the first is http with group A and source, endpoint and suffix
        // attributes, the second is udp with an empty group.
        builder.addChannels(context, new M3uParser().parse("#EXTINF:-1 group-title=\"A\" advanced-source=\"http://s\""
                + " advanced-endpoint=\"e\" advanced-suffix=\"x\",One\nhttp://one\n"
                + "#EXTINF:-1 group-title=\"\",One\nudp://one\n"));

        assertEquals(1, builder.getLiveChannels().size());
        LiveData one = builder.getLiveChannels().get(0);
        // The earlier http url wins over the later udp url for the repeated name.
        assertEquals("http://one", one.getUrl());
        // The empty group-title adds no topic, so only All and A remain.
        assertEquals("All;A", one.getTopics());
        // With an endpoint and suffix present, the parts are joined as source/endpoint/1/suffix
        // and written into the description with the " -- advanced -;- " marker, while
        // getAdvancedUrl stays null.
        assertEquals("http://s/e/1/x -- advanced -;- ", one.getDescription());
        assertNull(one.getAdvancedUrl());
        assertEquals("[All, A]", TopicData.toNames(builder.getTopicData()).toString());
    }

    @Test
    public void xtreamUrlIsFetchedFromItsHost() throws Exception {
        // The xtream url carries the server's base url in its url parameter, along with mode,
        // username and password, and the playlist must be fetched from that host.
        String xtream = "xtream://live?url=" + server.baseUrl() + "/&mode=live&username=user&password=pass---ts";

        assertEquals("Channels loaded: 3", load(xtream).getMessage());
        // Each of the three stream urls is stored exactly once, so the counts add up to 3.
        assertEquals(3, LiveDatabase.getInstance(context).liveDao().countByUrl("http://127.0.0.1/goal.m3u8")
                + LiveDatabase.getInstance(context).liveDao().countByUrl("http://127.0.0.1/euronews.m3u8")
                + LiveDatabase.getInstance(context).liveDao().countByUrl("http://127.0.0.1/cinema.m3u8"));
    }

    @Test
    public void failuresPostTheirMessages() throws Exception {
        // A plain http playlist url and an xtream-style url with an empty username are both
        // reported as invalid xtream urls.
        assertEquals("Error: invalid xtream url", load("http://127.0.0.1/list.m3u").getMessage());
        assertEquals("Error: invalid xtream url", load("x?url=h&mode=live&username=&password=p").getMessage());
        // A wrong password makes the server answer 401, and the message carries that status.
        assertEquals("Error: HTTP 401",
                load("x?url=" + server.baseUrl() + "&mode=live&username=user&password=wrong").getMessage());

        // Nothing is expected to listen on port 1, so the message starts with the network-error
        // prefix followed by the cause.
        assertTrue(load("http://127.0.0.1:1/backend.example/androidApi.php").getMessage().startsWith("Network error: "));

        // An empty playlist body still loads, but it is reported as a failure with its own
        // message.
        server.setPlaylist("");
        M3uDownloaded empty = load(server.apiUrl());
        assertFalse(empty.isSuccess());
        assertEquals("No channels found in the playlist", empty.getMessage());
    }
}
