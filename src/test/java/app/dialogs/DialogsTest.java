/*
 * Robolectric tests for the app's dialogs. A BackendServer is started for each test, and its
 * settings are stored as the remote settings before anything is shown. Each dialog is added
 * through the activity's fragment manager and the main looper is idled so that its view exists.
 * Network replies arrive on other threads, so Wait.until polls for their effects. The test
 * registers with EventBus to collect the UpdateSelectedLiveTopic events that a topic pick posts.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import messaging.ChatAccount;
import midator.app.tv.R;
import midator.sneig.livedrama.chat.model.MyInfoModel;
import midator.sneig.livedrama.models.data.LiveModel;
import midator.sneig.livedrama.models.data.TopicModel;
import midator.sneig.livedrama.models.event.UpdateSelectedLiveTopic;
import standin.BackendServer;
import testing.Lists;
import testing.Singletons;
import testing.Wait;
import utils.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class DialogsTest {

    private AppCompatActivity activity;
    private BackendServer backend;
    private final List<Object> events = new ArrayList<>();

    /**
     * EventBus delivers events here only while this instance is registered, between setUp and
     * tearDown.
     */
    @Subscribe
    public void onTopic(UpdateSelectedLiveTopic event) {
        events.add(event);
    }

    @Before
    public void setUp() throws Exception {
        activity = Lists.appCompatActivity();
        backend = BackendServer.withStoredData();
        AppConfig.saveRemoteSettings(activity, backend.settingsJson());
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() throws Exception {
        // Unregistering first keeps later posts off this finished instance. Only then does the
        // server stop and Singletons.reset run.
        EventBus.getDefault().unregister(this);
        backend.stop();
        Singletons.reset();
    }

    /**
     * Idling the main looper runs the fragment transaction and onCreateView, so dialog.getView()
     * is no longer null.
     */
    private View show(DialogFragment dialog) {
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        ShadowLooper.idleMainLooper();
        return dialog.getView();
    }

    /**
     * False before the dialog is shown and after it is dismissed, when getDialog() is null or
     * hidden.
     */
    private static boolean showing(DialogFragment dialog) {
        Dialog shown = dialog.getDialog();
        return shown != null && shown.isShowing();
    }

    @Test
    public void couponIsRedeemedAndTheSheetCloses() throws Exception {
        // Redemption needs a stored account. After redeeming, the test waits for ChatAccount to
        // report the username "demo".
        ChatAccount.saveMyInfo(activity, new MyInfoModel("old", "demo", "secret"));
        CouponDialog dialog = new CouponDialog();
        View view = show(dialog);

        view.findViewById(R.id.button_activate_coupon).performClick();
        assertTrue("an empty code does nothing", showing(dialog));
        assertNull(ShadowToast.getLatestToast());

        ((EditText) view.findViewById(R.id.edittext_coupon)).setText("WELCOME30");
        view.findViewById(R.id.button_activate_coupon).performClick();
        // The server's reply arrives off the main thread, so the test polls until the sheet closes
        // instead of asserting at once.
        Wait.until(() -> !showing(dialog));
        assertEquals("Coupon activated", ShadowToast.getTextOfLatestToast());
        Wait.until(() -> "demo".equals(ChatAccount.getMyInfo(activity).getUsername()));
    }

    @Test
    public void couponNeedsTheNetwork() {
        // With a null active network, NetworkUtil.isOnline returns false. The dialog is then
        // expected to show the no-connection toast and stay open.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        CouponDialog dialog = new CouponDialog();
        View view = show(dialog);
        ((EditText) view.findViewById(R.id.edittext_coupon)).setText("WELCOME30");
        view.findViewById(R.id.button_activate_coupon).performClick();
        assertEquals("No internet connection", ShadowToast.getTextOfLatestToast());
        assertTrue(showing(dialog));
    }

    @Test
    public void accountIsDeletedOnlyWithItsPassword() throws Exception {
        DeleteAccountDialog dialog = new DeleteAccountDialog();
        View view = show(dialog);
        EditText password = view.findViewById(R.id.edittext);
        password.setText("secret");
        view.findViewById(R.id.btn_action).performClick();
        // The test waits on the latest dialog, not the sheet, to check that the progress indicator
        // closes.
        Wait.until(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertTrue("without an account the progress closes and the sheet stays", showing(dialog));

        // From here an account exists, so the password is checked: "guess" is rejected, and
        // "secret" deletes the account and clears it locally.
        ChatAccount.saveMyInfo(activity, new MyInfoModel("demo", "demo", "secret"));

        password.setText("guess");
        view.findViewById(R.id.btn_action).performClick();
        Wait.until(() -> "Wrong password".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(showing(dialog));

        password.setText("secret");
        view.findViewById(R.id.btn_action).performClick();
        Wait.until(() -> !showing(dialog));
        assertEquals("Your account was deleted", ShadowToast.getTextOfLatestToast());
        assertNull(ChatAccount.getMyInfo(activity));
    }

    @Test
    public void topicSearchNarrowsTheGridAndAPickIsStored() {
        ArrayList<TopicModel> topics = new ArrayList<>(List.of(new TopicModel("News", "News", null), new TopicModel("Sport", "Sport", null)));
        Bundle args = new Bundle();
        args.putString("type", "tv");
        // The topics are passed serialized under "KEY_DATA", and "type" chooses which stored
        // selection the pick writes.
        args.putString("KEY_DATA", TopicModel.serialize(topics));
        TopicPickerDialog dialog = new TopicPickerDialog();
        dialog.setArguments(args);
        View view = show(dialog);
        RecyclerView grid = view.findViewById(R.id.recycleview);

        ((SearchView) view.findViewById(R.id.searchView)).setQuery("spo", false);
        ShadowLooper.idleMainLooper();
        assertEquals(1, grid.getAdapter().getItemCount());

        // The grid must be laid out before findViewHolderForAdapterPosition can return a holder.
        Lists.layout(grid);
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        // A pick stores the topic for "tv", posts exactly one UpdateSelectedLiveTopic and closes
        // the dialog.
        assertEquals("Sport", AppConfig.getTopicSelection(activity, "tv").getKey());
        assertEquals(1, events.size());
        assertFalse(showing(dialog));
    }

    @Test
    public void messageShowsTitleAndBodyAndOkCloses() {
        DialogManager.showMessage(activity, activity.getSupportFragmentManager(), "New", "Things");
        ShadowLooper.idleMainLooper();
        // DialogManager adds the fragment with its class name as the tag, which is how the test
        // finds it. The message itself is shown by VersionFeatureDialog.
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(VersionFeatureDialog.class.getName());
        View view = dialog.getView();

        assertEquals("New", ((TextView) view.findViewById(R.id.title_textView)).getText().toString());
        assertEquals("Things", ((TextView) view.findViewById(R.id.body_textView)).getText().toString());
        view.findViewById(R.id.ok_button).performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(showing(dialog));
    }

    @Test
    public void castChoicesOpenTheCastSettingsOrTheChannelsStream() {
        // With a null channel, the web caster choice is expected to show a toast and start
        // nothing.
        DialogManager.showCastDialog(activity, null, activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CastDialog.class.getName());
        dialog.getView().findViewById(R.id.web_caster_textView).performClick();
        assertEquals("Open a channel first to cast it", ShadowToast.getTextOfLatestToast());

        DialogManager.showCastDialog(activity, null, activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CastDialog.class.getName());
        dialog.getView().findViewById(R.id.mira_cast_textView).performClick();
        // The Miracast choice starts the system cast settings; getNextStartedActivity returns the
        // intent Robolectric recorded.
        assertEquals(Settings.ACTION_CAST_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

        LiveModel channel = testing.Lists.json("{\"title\":\"Goal\",\"url\":\"http://127.0.0.1/goal.m3u8\"}", LiveModel.class);
        DialogManager.showCastDialog(activity, channel, activity.getSupportFragmentManager());
        ShadowLooper.idleMainLooper();
        dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(CastDialog.class.getName());
        dialog.getView().findViewById(R.id.web_caster_textView).performClick();
        // The chooser wraps the view intent in EXTRA_INTENT, so the stream URL is read from that
        // inner intent.
        Intent cast = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("http://127.0.0.1/goal.m3u8", cast.getDataString());
    }
}
