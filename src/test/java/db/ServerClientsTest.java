/*
 * Exercises the backend clients for coupons, search, favourite sync, account deletion and refresh,
 * and stats against a local BackendServer seeded with stored data. Before each test the server's
 * settings JSON is saved as the remote settings, so the clients address it. Answers arrive
 * asynchronously, so tests collect callbacks or EventBus events in lists and poll them with
 * Wait.until. tearDown restores the English default locale and resets singletons, because one test
 * switches the locale.
 */
package db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;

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
import java.util.Locale;

import messaging.ChatAccount;
import midator.sneig.livedrama.chat.model.MyInfoModel;
import midator.sneig.livedrama.db.LiveDatabase;
import midator.sneig.livedrama.fragments.ChannelsFragment;
import midator.sneig.livedrama.models.event.RefreshFavourite;
import midator.sneig.livedrama.models.event.SearchLive;
import midator.sneig.livedrama.models.event.ToastMessage;
import standin.BackendServer;
import standin.PlaylistServer;
import testing.Singletons;
import testing.Wait;
import utils.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class ServerClientsTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String[]> results = new ArrayList<>();
    /**
     * Holds both toast texts and favourite categories as plain strings, so tests can wait on
     * either with contains.
     */
    private final List<Object> events = new ArrayList<>();
    private BackendServer backend;

    @Subscribe
    public void onToast(ToastMessage event) {
        events.add(event.getMessage());
    }

    @Subscribe
    public void onRefresh(RefreshFavourite event) {
        events.add(event.getCategory());
    }

    @Before
    public void setUp() throws Exception {
        backend = BackendServer.withStoredData();
        AppConfig.saveRemoteSettings(context, backend.settingsJson());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        backend.stop();
        Locale.setDefault(Locale.ENGLISH);
        Singletons.reset();
    }

    private String[] redeem(String code) throws InterruptedException {
        // The count is taken before the call, so the method returns this redeem's own answer even
        // when earlier answers are still in the list; each answer is status, message and data.
        int before = results.size();
        new CouponValidator(context, null).validateCoupon(code, (status, msg, data) -> results.add(new String[]{status, msg, data}));
        Wait.until(() -> results.size() > before);
        return results.get(before);
    }

    private void pointServerAt(String url) {
        // Replaces all remote settings with a server entry whose url and couponUrl both point at
        // the given url.
        AppConfig.saveRemoteSettings(context, "{\"server\":{\"url\":\"" + url + "\",\"couponUrl\":\"" + url + "\"}}");
    }

    @Test
    public void couponIsRedeemedOnceInTheUsersLanguage() throws Exception {
        // The first use succeeds with premium_30_days as data; a second use of the same code is
        // refused with empty data.
        assertEquals("[success, Coupon activated, premium_30_days]", java.util.Arrays.toString(redeem("WELCOME30")));
        assertEquals("[error, This coupon was already used, ]", java.util.Arrays.toString(redeem("WELCOME30")));
        // With the default locale switched to Arabic, an unknown code's message must come back in
        // that language.
        Locale.setDefault(new Locale("ar"));
        assertEquals("قسيمة غير معروفة", redeem("NOPE")[1]);
    }

    @Test
    public void searchFindsMatchingChannelsWithParallelNames() throws Exception {
        List<SearchLive> found = new ArrayList<>();
        new LiveSearchClient(context, null).search("news", (status, msg, searchLive) -> found.add(searchLive));
        new LiveSearchClient(context, null).search("zzz", (status, msg, searchLive) -> found.add(searchLive));
        // Both searches run at once and may answer in either order, so the answers are told apart
        // by whether their item list is empty.
        Wait.until(() -> found.size() == 2);

        SearchLive hits = found.get(0).getItems().isEmpty() ? found.get(1) : found.get(0);
        SearchLive none = found.get(0).getItems().isEmpty() ? found.get(0) : found.get(1);
        assertEquals("[Euro News, News Radio]", hits.getNames().toString());
        // Names and items line up by index, so the second name belongs to the second item.
        assertEquals("News Radio", hits.getItems().get(1).getName());
        assertTrue(none.getItems().isEmpty() && none.getNames().isEmpty());
    }

    @Test
    public void favouriteChangesFollowTheServer() throws Exception {
        // Favourite sync needs a saved account, here the seeded demo user.
        ChatAccount.saveMyInfo(context, new MyInfoModel("demo", "demo", "secret"));
        String channel = "{\"id\":\"7\",\"name\":\"Goal TV\",\"topics\":\"" + ChannelsFragment.FAVORITES_ID + "\"}";

        new FavouriteSyncClient(context, null).submitFavourite("live_fav", channel, "add");
        // Each change is complete once a RefreshFavourite with category live_fav arrives; the
        // local favourites topic and the server's live_fav list must then agree.
        Wait.until(() -> events.contains("live_fav"));
        assertTrue(LiveDatabase.getInstance(context).liveDao().exists("7", ChannelsFragment.FAVORITES_ID));
        assertEquals(1, backend.favourites("demo").getAsJsonArray("live_fav").size());

        events.clear();
        new FavouriteSyncClient(context, null).submitFavourite("live_fav", channel, "delete");
        Wait.until(() -> events.contains("live_fav"));
        assertFalse(LiveDatabase.getInstance(context).liveDao().exists("7", ChannelsFragment.FAVORITES_ID));

        // With the account cleared, an add is refused: a ToastMessage is posted and a toast with
        // the same text is shown.
        ChatAccount.saveMyInfo(context, null);
        new FavouriteSyncClient(context, null).submitFavourite("live_fav", channel, "add");
        Wait.until(() -> events.contains("Sign in first"));
        Wait.until(() -> "Sign in first".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void accountIsDeletedOnlyWithItsPassword() throws Exception {
        List<String> answers = new ArrayList<>();
        // Each call waits for its answer before the next starts, so the answers list keeps the
        // wrong-password answer first.
        new AccountDeleter(context, null).deleteAccount("demo", "guess", (result, message) -> answers.add(result + ": " + message));
        Wait.until(() -> answers.size() == 1);
        new AccountDeleter(context, null).deleteAccount("demo", "secret", (result, message) -> answers.add(result + ": " + message));
        Wait.until(() -> answers.size() == 2);

        assertEquals("[error: Wrong password, success: Your account was deleted]", answers.toString());
    }

    @Test
    public void accountIsRefreshedFromTheServer() throws Exception {
        // The saved name differs from the server's record, and refresh must replace the saved info
        // with the server's username and password.
        ChatAccount.saveMyInfo(context, new MyInfoModel("old-name", "demo", "secret"));
        new AccountRefresher(context, null).refresh();
        Wait.until(() -> "demo".equals(ChatAccount.getMyInfo(context).getUsername()));
        assertEquals("secret", ChatAccount.getMyInfo(context).getPassword());
    }

    @Test
    public void statsReachTheServer() throws Exception {
        // Three different stats clients each send one record, and all three must reach the server
        // with their fields in the JSON.
        new LiveStats(context, "message_live").send("Goal TV", "2");
        new ChannelStats(context, ChannelStats.defaultKey()).send("[News]");
        new FavoriteStats(context, FavoriteStats.defaultKey()).send("live_fav", null);
        Wait.until(() -> backend.stats().size() == 3);

        assertTrue(backend.stats().toString().contains("\"name\":\"Goal TV\",\"id\":\"2\""));
        assertTrue(backend.stats().toString().contains("\"items\":\"[News]\""));
        assertTrue(backend.stats().toString().contains("\"category\":\"live_fav\""));
    }

    @Test
    public void failedAnswersGiveTryAgainOrNoInternet() throws Exception {
        // A playlist server with an empty body serves as a backend that answers without the
        // expected response format.
        PlaylistServer raw = new PlaylistServer("", "u", "p");
        try {
            // An empty answer from the backend path gives the try-again message.
            pointServerAt(raw.baseUrl() + "/backend.example/androidApi.php/");
            assertEquals("Something went wrong, please try again", redeem("WELCOME30")[1]);
            // With no active network the client reports no internet connection.
            shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            assertEquals("No internet connection", redeem("WELCOME30")[1]);

            // A body in an unexpected format gives the try-again message as well.
            raw.setPlaylist("not the server's encoding");
            assertEquals("Something went wrong, please try again", redeem("WELCOME30")[1]);

            // A path the server does not serve gives status error.
            pointServerAt(raw.baseUrl() + "/nothing/");
            assertEquals("error", redeem("WELCOME30")[0]);
        } finally {
            // The extra server is stopped even when an assertion fails.
            raw.stop();
        }
    }
}
