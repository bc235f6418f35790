/*
 * Robolectric tests of HomeActivity that start it through start, which sets up the activity and
 * runs the main looper, and then read its drawer menu, the fragment in flContent, the channel list
 * and the intents, toasts and dialogs it produced. In setUp each test gets a local backend server
 * and playlist server from StandIns, and tearDown clears BillingStore grants, stops the servers
 * and drops the process-wide instances through Singletons. A second activity started in the same
 * test shares the application storage with the first, so tests check what is kept or shown only
 * once by starting again. Background loads are awaited with Wait.until, and drawer taps go through
 * tap and settle so the slide animation finishes.
 */
package midator.sneig.livedrama.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;
import android.widget.FrameLayout;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.yandex.mobile.ads.banner.BannerAdView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ads.AdsManager;
import app.adapters.LiveRecycleAdapter;

import app.dialogs.CastDialog;
import app.dialogs.VersionFeatureDialog;
import midator.app.tv.R;
import midator.sneig.livedrama.Ads.Yandex.YandexAdHelper;
import midator.sneig.livedrama.MyApplication;
import midator.sneig.livedrama.db.LiveData;
import midator.sneig.livedrama.db.LiveDatabase;
import midator.sneig.livedrama.fragments.ChannelsFragment;
import midator.sneig.livedrama.fragments.SettingsFragment;
import midator.sneig.livedrama.models.data.LiveModel;
import midator.sneig.livedrama.models.data.LocalSettingsModel;
import standin.BillingStore;
import testing.Lists;
import testing.Singletons;
import testing.StandIns;
import testing.Wait;
import utils.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private StandIns standIns;

    @Before
    public void setUp() throws Exception {
        // The flavor is a static that some tests switch to FG; setting it here puts every test
        // back on M3U, and the activity picks it up when it starts.
        MyApplication.flavor = "M3U";
        // The servers start and the remote settings pointing at them are saved before any activity
        // is built, so the first start already loads from the local playlist.
        standIns = new StandIns(context);
    }

    @After
    public void tearDown() throws Exception {
        // Grants from grantForTest are cleared first so that a purchase made in one test does not
        // hide ads in the next.
        BillingStore.resetForTest();
        standIns.close();
        Singletons.reset();
    }

    private static HomeActivity start(Intent intent) {
        // setup runs create, start and resume with the intent; the extra idle then runs what those
        // callbacks posted to the main looper.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return home;
    }

    /** True when the activity opened the player on a channel. */
    private static boolean startedPlayer(HomeActivity home) {
        // Each call removes one started intent from the queue, so intents read before a match are
        // gone for later reads; the result is true only for a LiveActivity intent whose LIVE_MODEL
        // extra contains Goal TV.
        for (Intent started; (started = shadowOf(home).getNextStartedActivity()) != null; ) {
            if (started.getComponent() != null && started.getComponent().getClassName().equals(LiveActivity.class.getName())
                    && started.getStringExtra("LIVE_MODEL").contains("Goal TV")) return true;
        }
        return false;
    }

    private static Menu drawer(HomeActivity home) {
        return ((NavigationView) home.findViewById(R.id.nvView)).getMenu();
    }

    /** The id of the drawer item with the title. */
    private static int itemId(HomeActivity home, String title) {
        Menu menu = drawer(home);
        for (int i = 0; i < menu.size(); i++) {
            // contentEquals compares the title as a CharSequence, so a styled title still matches
            // its plain text.
            if (title.contentEquals(menu.getItem(i).getTitle())) return menu.getItem(i).getItemId();
        }
        // A title with no matching item fails the test with that title in the message.
        throw new AssertionError("no drawer item " + title);
    }

    private static Fragment section(HomeActivity home) {
        return home.getSupportFragmentManager().findFragmentById(R.id.flContent);
    }

    /** The titles of the channel rows in the shown list (ad rows left out). */
    private static List<String> channels(HomeActivity home) {
        List<String> titles = new ArrayList<>();
        RecyclerView list = home.findViewById(R.id.recycleview);
        // Reads the adapter's channel items, not its rows, so the result stays at 4 titles while
        // the adapter holds 5 rows with the ad row.
        for (LiveModel channel : ((LiveRecycleAdapter) list.getAdapter()).getLiveItems()) titles.add(channel.getTitle());
        return titles;
    }

    private void store(String title, String model, String topics) {
        // Inserts one channel straight into the app database; model decides which section lists it
        // (tv, radio or M3U_MODEL here) and topics decides which topic, All or the favourites id.
        LiveData channel = new LiveData();
        channel.setName(title);
        channel.setTitle(title);
        channel.setModel(model);
        channel.setTopics(topics);
        LiveDatabase.getInstance(context).liveDao().insert(channel);
    }

    /** The drawer slides while the screen is drawn: draws frames until it has settled. */
    static void settle(HomeActivity home) {
        // DrawerLayout moves its drawer from computeScroll, which runs as the view tree is drawn,
        // so idling alone would leave it part-open; 60 frames of 20 ms give 1.2 s of main-looper
        // time, each followed by a draw.
        Canvas canvas = new Canvas(Bitmap.createBitmap(320, 470, Bitmap.Config.ARGB_8888));
        for (int frame = 0; frame < 60; frame++) {
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            home.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Opens the drawer, taps the item, and lets the drawer close as a person would. */
    static void tap(HomeActivity home, int itemId) {
        DrawerLayout drawerLayout = home.findViewById(R.id.drawer_layout);
        drawerLayout.openDrawer(GravityCompat.START);
        settle(home);
        // The item fires while the drawer is open, as a tap would; the second settle lets the
        // drawer close and the section change run.
        drawer(home).performIdentifierAction(itemId, 0);
        settle(home);
    }

    @Test
    public void startsOnMediaLoadsThePlaylistAndListsIt() throws Exception {
        HomeActivity home = start(new Intent());

        assertEquals("Media", home.getSupportActionBar().getTitle().toString());
        assertTrue(drawer(home).findItem(R.id.tv).isChecked());
        assertTrue(section(home) instanceof ChannelsFragment);
        // Loading runs on Volley threads; the list is read only after the playlist is marked
        // loaded and the adapter holds its 4 channels.
        Wait.until(() -> AppConfig.isPlaylistLoaded(home));
        RecyclerView list = home.findViewById(R.id.recycleview);
        Wait.until(() -> channels(home).size() == 4);

        // findViewHolderForAdapterPosition gives null for rows not laid out, so the list is
        // measured and laid out first; the row at position 1 is expected to be Goal TV, which is
        // what startedPlayer looks for.
        Lists.layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(startedPlayer(home));
    }

    @Test
    public void drawerItemShowsItsSectionAndIsRestored() {
        HomeActivity home = start(new Intent());
        tap(home, R.id.Settings);

        assertTrue(section(home) instanceof SettingsFragment);
        assertTrue(drawer(home).findItem(R.id.Settings).isChecked());
        assertEquals("Settings", home.getSupportActionBar().getTitle().toString());

        // The new activity gets no saved state, only the same preferences as the first, so this
        // shows that the chosen section is stored and restored on start.
        HomeActivity again = start(new Intent());
        assertTrue(again.getSupportFragmentManager().findFragmentById(R.id.flContent) instanceof SettingsFragment);
    }

    @Test
    public void menuShowsTheFlavorsSections() {
        Menu playlist = drawer(start(new Intent()));
        // Under M3U none of these four items may be visible; after the static flavor switches to
        // FG, the next start shows chat and radio and titles the tv item TV.
        assertFalse(playlist.findItem(R.id.private_chat).isVisible() || playlist.findItem(R.id.radio).isVisible()
                || playlist.findItem(R.id.Series).isVisible() || playlist.findItem(R.id.matches_of_the_day).isVisible());

        MyApplication.flavor = "FG";
        Menu sport = drawer(start(new Intent()));
        assertTrue(sport.findItem(R.id.private_chat).isVisible() && sport.findItem(R.id.radio).isVisible());
        assertEquals("TV", sport.findItem(R.id.tv).getTitle().toString());
    }

    @Test
    public void tabExtrasOpenTheirSections() {
        HomeActivity settings = start(new Intent().putExtra("tab", "settings"));
        assertTrue(section(settings) instanceof SettingsFragment);
        assertTrue(drawer(settings).findItem(R.id.Settings).isChecked());

        HomeActivity radio = start(new Intent().putExtra("tab", "radio"));
        // The radio tab opens a channel section whose fragment arguments carry type radio.
        assertEquals("radio", section(radio).getArguments().getString("type"));
        // The activity is expected to take the tab extra off its intent once it has opened the
        // section.
        assertNull(radio.getIntent().getStringExtra("tab"));
    }

    @Test
    public void drawerLinksOpenTheirIntents() {
        HomeActivity home = start(new Intent());
        Menu menu = drawer(home);

        // Items are fired on the menu directly, without opening the drawer; each link item starts
        // one intent, read off the queue in the same order.
        menu.performIdentifierAction(itemId(home, "Contact us"), 0);
        assertEquals("mailto:support@127.0.0.1", shadowOf(home).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(itemId(home, "Privacy policy"), 0);
        assertEquals("http://127.0.0.1/privacy", shadowOf(home).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(itemId(home, "Forum"), 0);
        assertEquals("http://127.0.0.1/forum", shadowOf(home).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(itemId(home, "YouTube"), 0);
        assertEquals("http://127.0.0.1/youtube", shadowOf(home).getNextStartedActivity().getDataString());
        menu.performIdentifierAction(itemId(home, "Instagram"), 0);
        // For Instagram the test expects a toast and no started intent.
        assertEquals("Link unavailable", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void channelListShowsOneAdUntilAPurchase() throws Exception {
        HomeActivity home = start(new Intent());
        RecyclerView list = home.findViewById(R.id.recycleview);
        // Both counts are awaited: 4 channels plus one ad row make 5 adapter items, and the ad is
        // the last row, at position 4.
        Wait.until(() -> channels(home).size() == 4 && list.getAdapter().getItemCount() == 5);
        Lists.layout(list);
        assertEquals("Ad", ((android.widget.TextView) Lists.row(list, 4).findViewById(R.id.na_title)).getText().toString());

        // After the no_ads grant a new activity is expected to list its 4 channels with no ad row.
        BillingStore.grantForTest("no_ads");
        HomeActivity paid = start(new Intent());
        assertEquals(4, ((RecyclerView) paid.findViewById(R.id.recycleview)).getAdapter().getItemCount());
    }

    @Test
    public void loadResultsAreShownToTheUser() throws Exception {
        // Points the playlist at a URL where no server answers and saves it as the remote settings
        // that the next start loads.
        standIns.backend.settings().getAsJsonObject("playlist").addProperty("url", "http://127.0.0.1:1/backend.example/androidApi.php");
        AppConfig.saveRemoteSettings(context, standIns.backend.settingsJson());
        start(new Intent());
        // String.valueOf turns the null text seen before any toast into a string, so startsWith
        // does not throw while waiting.
        Wait.until(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("Network error: "));

        // With the playlist server's URL saved again, a new start is expected to report the 4
        // loaded channels in a toast.
        standIns.backend.settings().getAsJsonObject("playlist").addProperty("url", standIns.playlist.apiUrl());
        AppConfig.saveRemoteSettings(context, standIns.backend.settingsJson());
        start(new Intent());
        Wait.until(() -> "Channels loaded: 4".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void eachSectionListsOnlyItsOwnChannels() {
        MyApplication.flavor = "FG";
        // In FG the first section is TV; with one row of each model stored, the TV list must hold
        // only the tv row and the radio section only the radio row.
        store("News TV", "tv", "All");
        store("News Radio", "radio", "All");
        HomeActivity home = start(new Intent());
        assertEquals(List.of("News TV"), channels(home));

        tap(home, R.id.radio);
        assertEquals(List.of("News Radio"), channels(home));
    }

    @Test
    public void favouritesFromTheRadioSectionShowOnTv() throws Exception {
        MyApplication.flavor = "FG";
        store("News TV", "tv", "All");
        // Goal TV carries the favourites topic id, so it is the only row the favourites topic
        // should list.
        store("Goal TV", "tv", ChannelsFragment.FAVORITES_ID);
        store("News Radio", "radio", "All");
        HomeActivity home = start(new Intent());
        tap(home, R.id.radio);
        // Favourites is found by its title and tapped while the radio section is shown.
        tap(home, itemId(home, "Favourites"));
        // Two seconds of main-looper time let the delayed work left by the tap run before the
        // checks.
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        // Favourites is expected to switch the section back to tv and store the favourites id as
        // the tv topic, while the radio topic stays All.
        assertEquals("tv", section(home).getArguments().getString("type"));
        assertEquals(ChannelsFragment.FAVORITES_ID, AppConfig.getTopicSelection(home, "tv").getKey());
        assertEquals("All", AppConfig.getTopicSelection(home, "radio").getKey());
        assertEquals(List.of("Goal TV"), channels(home));
    }

    @Test
    public void favouritesShowTheFavouritesTopic() throws Exception {
        // Under M3U the topic selection is kept under the M3U_MODEL key, the model this row is
        // stored with.
        store("Goal TV", "M3U_MODEL", ChannelsFragment.FAVORITES_ID);
        HomeActivity home = start(new Intent());
        drawer(home).performIdentifierAction(itemId(home, "Favourites"), 0);
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);

        assertEquals(ChannelsFragment.FAVORITES_ID, AppConfig.getTopicSelection(home, "M3U_MODEL").getKey());
        Wait.until(() -> channels(home).equals(List.of("Goal TV")));
    }

    @Test
    public void castActionAndBackButtonOpenTheirDialogs() {
        HomeActivity home = start(new Intent());
        // clickMenuItem fires the toolbar action with no view; the cast dialog is a fragment
        // tagged with its class name, present after the looper idles.
        shadowOf(home).clickMenuItem(R.id.action_cast);
        ShadowLooper.idleMainLooper();
        assertNotNull(home.getSupportFragmentManager().findFragmentByTag(CastDialog.class.getName()));

        // A back press on the home screen is expected to show a dialog.
        home.onBackPressed();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void startupChannelOpensThePlayerAndIsTrackedInFG() throws Exception {
        MyApplication.flavor = "FG";
        // The saved local settings name Goal TV as the startup channel before the activity starts,
        // so the first start opens the player on it; in FG the test also waits until the backend's
        // stats hold a liveStats entry.
        LocalSettingsModel settings = new com.google.gson.Gson().fromJson(
                "{\"startupChannel\":{\"id\":\"2\",\"title\":\"Goal TV\",\"channelName\":\"Goal TV\",\"channelId\":\"2\"}}", LocalSettingsModel.class);
        AppConfig.saveLocalSettings(context, settings);
        HomeActivity home = start(new Intent());

        assertTrue(startedPlayer(home));
        Wait.until(() -> standIns.backend.stats().toString().contains("\"endpoint\":\"liveStats\""));
    }

    @Test
    public void versionMessageShowsOnceAfterAnUpdate() {
        HomeActivity first = start(new Intent());
        assertNotNull(first.getSupportFragmentManager().findFragmentByTag(VersionFeatureDialog.class.getName()));
        // Both starts share storage, so the second start is expected not to show the version
        // dialog the first showed.
        HomeActivity second = start(new Intent());
        assertNull(second.getSupportFragmentManager().findFragmentByTag(VersionFeatureDialog.class.getName()));
    }

    @Test
    public void bannerShowsUntilAPurchaseIsActive() {
        HomeActivity home = start(new Intent());
        FrameLayout banner = home.findViewById(R.id.banner_framelayout);
        // The banner frame's first child is the BannerAdView the activity added.
        assertTrue(banner.getChildAt(0) instanceof BannerAdView);

        BillingStore.grantForTest("no_ads");
        HomeActivity paid = start(new Intent());
        // One more idle before reading visibility, so that work posted during start has run.
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, paid.findViewById(R.id.banner_framelayout).getVisibility());
    }

    @Test
    public void anInterstitialThatFailsToShowIsReplaced() {
        // The plain activity is finished before showInterstitial, so showing fails; the helper is
        // expected to load a replacement, bringing the loaded count in ad_counts to 2, one load
        // from initialize and one from the replacement.
        Activity closed = Robolectric.buildActivity(Activity.class).setup().get();
        AdsManager.initialize(context, closed);
        ShadowLooper.idleMainLooper();
        closed.finish();
        YandexAdHelper.showInterstitial(closed, context);
        ShadowLooper.idleMainLooper();
        assertEquals(2, context.getSharedPreferences("ad_counts", Context.MODE_PRIVATE).getInt("loaded", 0));
    }

    @Test
    public void newRemoteSettingsShowTheNotice() throws Exception {
        HomeActivity home = start(new Intent());
        // The notice is added on the backend after the first activity started; building a second
        // activity is what makes the app fetch the settings again, and the first activity then
        // reads the saved notice.
        standIns.backend.settings().addProperty("notice", "Maintenance tonight");
        Robolectric.buildActivity(HomeActivity.class).setup();
        Wait.until(() -> "Maintenance tonight".equals(AppConfig.getRemoteSettings(home).getNotice()));
        Wait.until(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void notificationPermissionIsAskedOnceADay() {
        HomeActivity first = start(new Intent());
        // The first start asks for POST_NOTIFICATIONS and a second start in the same storage does
        // not; moving the stored last-shown time two days back makes the next start ask again and
        // the one after it not, so the gap is measured from that stored time.
        assertEquals(Manifest.permission.POST_NOTIFICATIONS, shadowOf(first).getLastRequestedPermission().requestedPermissions[0]);
        HomeActivity second = start(new Intent());
        assertNull(shadowOf(second).getLastRequestedPermission());
        context.getSharedPreferences("KEY_POST_NOTIFICATION", Context.MODE_PRIVATE).edit()
                .putLong("KEY_POST_NOTIFICATION_LASTSHOW", System.currentTimeMillis() - TimeUnit.DAYS.toMillis(2)).apply();
        assertNotNull(shadowOf(start(new Intent())).getLastRequestedPermission());
        assertNull(shadowOf(start(new Intent())).getLastRequestedPermission());
    }
}
