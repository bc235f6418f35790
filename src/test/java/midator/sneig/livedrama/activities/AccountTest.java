/*
 * Runs the FG flavor with a saved signed-in account against local servers and checks the chat
 * online indicator, the sign-in flow, the profile sheet, picture and background picking, and
 * permission handling on the home screen. setUp sets the flavor, starts StandIns and saves the
 * account before registering for MyOnlineStatus events, which collect in statuses in arrival
 * order. tearDown deactivates the chat connection and waits until it reports DISCONNECTED before
 * closing the servers, so no connection outlives its server. Helpers reach views through the
 * drawer header, and asynchronous results are awaited with Wait.until.
 */
package midator.sneig.livedrama.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import com.google.android.material.navigation.NavigationView;
import com.yalantis.ucrop.UCropActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import messaging.ChatAccount;
import midator.app.tv.R;
import midator.sneig.livedrama.MyApplication;
import midator.sneig.livedrama.chat.model.MyInfoModel;
import midator.sneig.livedrama.chat.model.event.MyOnlineStatus;
import midator.sneig.livedrama.chat.services.ConnectXmpp;
import profile.ProfileSheet;
import standin.SignInActivity;
import testing.Singletons;
import testing.StandIns;
import testing.Wait;
import utils.AppConfig;

/** FG flavor with a signed-in account; the chat server is prosody on 127.0.0.1 (.ci/run starts it). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AccountTest {

    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Each MyOnlineStatus appends its online flag; tests use the size as a progress count and the
     * first entry as the initial state.
     */
    private final List<Boolean> statuses = new ArrayList<>();
    private StandIns standIns;

    @Subscribe
    public void onStatus(MyOnlineStatus status) {
        statuses.add(status.isOnline());
    }

    @Before
    public void setUp() throws Exception {
        MyApplication.flavor = "FG";
        standIns = new StandIns(context);
        ChatAccount.saveMyInfo(context, new MyInfoModel("demo", "demo", "secret"));
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        EventBus.getDefault().unregister(this);
        ConnectXmpp.setActive(context, false);
        Wait.until(() -> ConnectXmpp.getState() == messaging.XmppConnection.ConnectionState.DISCONNECTED);
        standIns.close();
        Singletons.reset();
    }

    private static HomeActivity start() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // One idle pass runs the work posted while the activity was set up.
        ShadowLooper.idleMainLooper();
        return home;
    }

    private static View header(HomeActivity home) {
        return ((NavigationView) home.findViewById(R.id.nvView)).getHeaderView(0);
    }

    private static TextView indicator(HomeActivity home) {
        return header(home).findViewById(R.id.onlineIndicator_textview);
    }

    /** The colour the online bubble shows in its middle. */
    private static int bubble(HomeActivity home) {
        // The image view is drawn into a bitmap of its own size and the centre pixel is read, so
        // the view must already be laid out with a non-zero size.
        View bubble = header(home).findViewById(R.id.onlineIndicator_imageview);
        Bitmap drawn = Bitmap.createBitmap(bubble.getWidth(), bubble.getHeight(), Bitmap.Config.ARGB_8888);
        bubble.draw(new Canvas(drawn));
        return drawn.getPixel(bubble.getWidth() / 2, bubble.getHeight() / 2);
    }

    private static void assertShows(HomeActivity home, String text, int colour) throws Exception {
        // Waits for the text, then requires the text colour and the bubble centre to equal the
        // resource colour, with a contrast ratio of at least 4.5 against the header's colour; the
        // header background must be a ColorDrawable, or the cast fails.
        Wait.until(() -> text.contentEquals(indicator(home).getText()));
        assertEquals(ContextCompat.getColor(home, colour), indicator(home).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(home, colour), bubble(home));
        int background = ((ColorDrawable) header(home).getBackground()).getColor();
        assertTrue(text + " reads on the header", ColorUtils.calculateContrast(ContextCompat.getColor(home, colour), background) >= 4.5);
    }

    @Test
    public void onlineIndicatorAndBubbleFollowTheChatConnection() throws Exception {
        HomeActivity home = start();
        // Fails both when no status has arrived yet and when the first status says online.
        assertFalse("an update marks the user offline", statuses.isEmpty() || statuses.get(0));
        assertShows(home, "Connected", R.color.online_color);

        // A quick pause and resume, as onPause and onResume ask for them: the chat ends connected.
        int told = statuses.size();
        // Deactivating, activating and connecting in quick succession must still end in LOGGED_IN,
        // checked after at least one new status arrives.
        ConnectXmpp.setActive(context, false);
        ConnectXmpp.setActive(context, true);
        ConnectXmpp.connect(context);
        Wait.until(() -> statuses.size() > told);
        assertEquals(messaging.XmppConnection.ConnectionState.LOGGED_IN, ConnectXmpp.getState());
        assertShows(home, "Connected", R.color.online_color);
    }

    /** Signs in on the sign-in screen that the home screen started, then returns to the home screen. */
    private static void signIn(ActivityController<HomeActivity> home, String username, String password) {
        // The sign-in screen was started by the sign-in button, and the home screen is paused here
        // and resumed at the end, as when the user leaves and comes back.
        home.pause();
        Intent started = shadowOf(home.get()).getNextStartedActivity();
        assertEquals(SignInActivity.class.getName(), started.getComponent().getClassName());
        SignInActivity screen = Robolectric.buildActivity(SignInActivity.class, started).setup().get();
        // Fields are found by position only: child 0 is the user name, 1 the password and 2 the
        // submit button, so a reordered form breaks this helper.
        ViewGroup form = (ViewGroup) ((ViewGroup) screen.findViewById(android.R.id.content)).getChildAt(0);
        form.getChildAt(2).performClick();
        assertFalse("an empty field is refused", screen.isFinishing());
        ((EditText) form.getChildAt(0)).setText(username);
        ((EditText) form.getChildAt(1)).setText(password);
        form.getChildAt(2).performClick();
        // With both fields filled the screen finishes even for a wrong password; whether the
        // sign-in worked only shows later through the chat connection.
        assertTrue(screen.isFinishing());
        home.resume();
    }

    @Test
    public void signedOutUserSignsInFromPrivateChat() throws Exception {
        ChatAccount.saveMyInfo(context, null);
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();
        HomeActivityTest.tap(home, R.id.private_chat);

        home.findViewById(R.id.sign_in_button).performClick();
        signIn(controller, "demo", "wrong");
        // After signing in with the wrong password, the first status must be offline and the
        // indicator must read Not connected.
        Wait.until(() -> !statuses.isEmpty());
        assertFalse(statuses.get(0));
        assertShows(home, "Not connected", R.color.offline_color);

        home.findViewById(R.id.sign_in_button).performClick();
        signIn(controller, "demo", "secret");
        assertShows(home, "Connected", R.color.online_color);
    }

    @Test
    public void withoutTheChatServerTheIndicatorSaysNotConnected() throws Exception {
        // The chat port is set to 1 and saved before the home screen starts, so the chat
        // connection cannot be made; the test waits for two statuses before checking.
        standIns.backend.settings().getAsJsonObject("chat").addProperty("port", 1);
        AppConfig.saveRemoteSettings(context, standIns.backend.settingsJson());
        HomeActivity home = start();
        Wait.until(() -> statuses.size() >= 2);
        assertShows(home, "Not connected", R.color.offline_color);
    }

    @Test
    public void signedInStatusLineAndPrivateChatOpenTheProfile() {
        HomeActivity home = start();
        // Tapping the header's status line must add a ProfileSheet, and after it is dismissed, the
        // private chat drawer item must add one again.
        header(home).findViewById(R.id.status_linear_layout).performClick();
        ShadowLooper.idleMainLooper();
        assertNotNull(profile(home));

        profile(home).dismiss();
        ShadowLooper.idleMainLooper();
        ((NavigationView) home.findViewById(R.id.nvView)).getMenu().performIdentifierAction(R.id.private_chat, 0);
        ShadowLooper.idleMainLooper();
        assertNotNull(profile(home));
    }

    private static ProfileSheet profile(HomeActivity home) {
        // Returns the first ProfileSheet that is currently added, or null when none is.
        for (androidx.fragment.app.Fragment fragment : home.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof ProfileSheet && fragment.isAdded()) return (ProfileSheet) fragment;
        }
        return null;
    }

    /** Picks a picture for the request as a person would: picker, then crop screen. */
    private static void pickPicture(HomeActivity home, int requestCode) throws Exception {
        // A 40 by 20 red PNG, wider than tall, so a square upload shows that cropping happened.
        File picked = new File(home.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap picture = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
            picture.eraseColor(Color.RED);
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        home.launchImagePicker(requestCode);
        Intent picker = shadowOf(home).getNextStartedActivityForResult().intent;
        // The picker's result carries the file's uri, which must make the home screen start the
        // crop screen next.
        shadowOf(home).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        Intent crop = shadowOf(home).getNextStartedActivityForResult().intent;
        // The crop screen is only created, and the result it set is handed back to the home screen
        // unchanged.
        UCropActivity cropper = Robolectric.buildActivity(UCropActivity.class, crop).create().get();
        shadowOf(home).receiveResult(crop, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());
    }

    @Test
    public void pickedPictureIsCroppedAndUploaded() throws Exception {
        HomeActivity home = start();
        // Request code 1 is the profile-picture request in this test, and its result is uploaded
        // to the server.
        pickPicture(home, 1);

        Wait.until(() -> "Your picture was saved".equals(ShadowToast.getTextOfLatestToast()));
        byte[] uploaded = standIns.backend.picture("demo");
        Bitmap square = android.graphics.BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length);
        assertEquals(square.getWidth(), square.getHeight());
        // The progress bar is hidden again once the upload ends.
        assertEquals(View.GONE, header(home).findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void failedUploadSaysSo() throws Exception {
        HomeActivity home = start();
        // Pointing the server at port 1 after start makes the upload fail while picking and
        // cropping still work.
        AppConfig.saveRemoteSettings(context, "{\"server\":{\"url\":\"http://127.0.0.1:1/\"}}");
        pickPicture(home, 1);

        Wait.until(() -> "Your picture could not be saved".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(View.GONE, header(home).findViewById(R.id.progress_bar).getVisibility());
    }

    @Test
    public void pickedBackgroundIsSavedAndApplied() throws Exception {
        HomeActivity home = start();
        pickPicture(home, 2);

        // Request code 2 stores "background" as the saved background, and the window's decor view
        // then shows it as a BitmapDrawable.
        assertEquals("background", AppConfig.getLocalSettings(home).getBackground());
        assertTrue(home.getWindow().getDecorView().getBackground() instanceof BitmapDrawable);
    }

    @Test
    public void deniedPickerPermissionRetriesOrExplains() {
        HomeActivity home = start();
        // A denied result shows a toast that explains where to allow access, and a granted result
        // for the same request code starts the picker for a result.
        home.onRequestPermissionsResult(1, new String[]{"android.permission.READ_MEDIA_IMAGES"}, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("Allow access to your pictures in the settings to choose one", ShadowToast.getTextOfLatestToast());

        home.onRequestPermissionsResult(1, new String[]{"android.permission.READ_MEDIA_IMAGES"}, new int[]{PackageManager.PERMISSION_GRANTED});
        assertNotNull(shadowOf(home).getNextStartedActivityForResult());
    }
}
