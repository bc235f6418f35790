/*
 * Checks, under Robolectric, that tutorial tips and the app's dialogs appear only when they
 * should. Tips are found by scanning the activity's decor view for a TapTargetView. After showing
 * or dismissing anything, the test drains the main looper so posted work and saved flags land
 * before the asserts. Dialogs are read from ShadowDialog as the newest dialog, so a check that a
 * dialog did not open again compares against the dialog that is already there.
 */
package app.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.getkeepsafe.taptargetview.TapTargetView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import midator.app.tv.R;
import midator.sneig.livedrama.activities.LiveActivity;
import testing.Lists;
import utils.AppConfig;

@RunWith(RobolectricTestRunner.class)
public class TipsAndPromptsTest {

    /**
     * Returns the first direct child of the decor view that is a TapTargetView, or null when no
     * tip is attached; only direct children are searched, so a tip nested deeper in the hierarchy
     * would not be found.
     */
    private static TapTargetView tip(AppCompatActivity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i) instanceof TapTargetView) return (TapTargetView) decor.getChildAt(i);
        }
        return null;
    }

    @Test
    public void editTipShowsOnceUntilDismissed() {
        AppCompatActivity activity = Lists.appCompatActivity();
        Toolbar toolbar = new Toolbar(activity);
        // The edit item is set to always show, so it sits on the toolbar itself rather than in the
        // overflow menu.
        toolbar.getMenu().add(0, R.id.action_edit, 0, "Edit").setShowAsAction(android.view.MenuItem.SHOW_AS_ACTION_ALWAYS);
        activity.setContentView(toolbar);

        TutorialHelper.showEditTip(activity, activity, toolbar);
        ShadowLooper.idleMainLooper();
        TapTargetView shown = tip(activity);
        assertTrue(shown != null);
        // Showing the tip does not yet mark it as seen; the "action_edit" flag is expected only
        // after the tip goes away.
        assertFalse(AppConfig.isTipShown(activity, "action_edit"));

        // dismiss(false) closes the tip without counting it as a tap on the target, and the flag
        // must still be recorded.
        shown.dismiss(false);
        ShadowLooper.idleMainLooper();
        assertTrue(AppConfig.isTipShown(activity, "action_edit"));
        TutorialHelper.showEditTip(activity, activity, toolbar);
        ShadowLooper.idleMainLooper();
        // Once the flag is set, a second request attaches no tip at all.
        assertNull(tip(activity));
    }

    @Test
    public void swapTipPointsAtThePlayersToolbar() {
        // The player is built with a JSON channel model in the LIVE_MODEL extra, and its title
        // must reach the toolbar before the swap tip is shown there.
        LiveActivity player = Robolectric.buildActivity(LiveActivity.class,
                new Intent().putExtra("LIVE_MODEL", "{\"id\":\"1\",\"title\":\"Goal TV\"}")).setup().get();
        assertEquals("Goal TV", player.toolbar.getTitle().toString());

        TutorialHelper.showSwapTip(player, player);
        ShadowLooper.idleMainLooper();
        assertTrue(tip(player) != null);
    }

    @Test
    public void updateAndNoticeShowFromTheRemoteSettings() {
        AppCompatActivity activity = Lists.appCompatActivity();
        DialogManager.showUpdateDialog(activity, activity.getSupportFragmentManager());
        DialogManager.showNoticeDialog(activity, activity.getSupportFragmentManager());
        // With no newer remote settings, neither request opens a dialog, so ShadowDialog still has
        // none.
        assertNull("nothing without newer settings", ShadowDialog.getLatestDialog());

        // The saved settings add an update entry with versionCode 99, a download url and a
        // message, plus a notice text, and both dialogs are expected to treat them as new.
        AppConfig.saveRemoteSettings(activity, "{\"update\":{\"versionCode\":99,\"url\":\"http://127.0.0.1/app.apk\",\"message\":\"Faster\"},"
                + "\"notice\":\"Maintenance tonight\"}");
        DialogManager.showUpdateDialog(activity, activity.getSupportFragmentManager());
        AlertDialog update = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Faster", ((TextView) update.findViewById(android.R.id.message)).getText().toString());
        // The positive button must start an activity whose data string is the update url; the
        // looper is drained first so any work posted by the click has run.
        update.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("http://127.0.0.1/app.apk", shadowOf(activity).getNextStartedActivity().getDataString());

        DialogManager.showNoticeDialog(activity, activity.getSupportFragmentManager());
        AlertDialog notice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Maintenance tonight", ((TextView) notice.findViewById(android.R.id.message)).getText().toString());
        // After the notice is dismissed, a second request opens nothing new, so the latest dialog
        // is still this same object.
        notice.dismiss();
        DialogManager.showNoticeDialog(activity, activity.getSupportFragmentManager());
        assertEquals("a notice shows once", notice, ShadowDialog.getLatestDialog());
    }

    @Test
    public void exitAsksBeforeFinishing() {
        AppCompatActivity activity = Lists.appCompatActivity();
        DialogManager.showExitDialog(activity, activity.getSupportFragmentManager());
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        // Opening the exit dialog alone must not finish the activity; only its positive button
        // does.
        assertFalse(activity.isFinishing());
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
    }
}
