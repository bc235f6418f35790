/*
 * Shows the home screen's dialogs. These are a message fragment built from VersionFeatureArgs
 * keys, AlertDialogs for exit, update and notice that draw on AppConfig's remote settings, and a
 * cast dialog that receives its channel as JSON. The update and notice dialogs decide for
 * themselves whether to appear, so callers can invoke them on every visit.
 */
package app.dialogs;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentManager;

import com.google.gson.Gson;

import helpers.Navigator;
import midator.app.tv.R;
import midator.sneig.livedrama.models.data.LiveModel;
import midator.sneig.livedrama.models.data.settings.RemoteSettingsModel;
import utils.AppConfig;
import utils.StringUtil;

/**
 * The home screen's dialogs.
 */
public final class DialogManager {

    private DialogManager() {
    }

    /** A message with a title and a body, closed with OK. */
    public static void showMessage(Activity activity, FragmentManager fragmentManager, String title, String body) {
        // Uses the VersionFeatureArgs keys so the dialog reads back the same names.
        Bundle args = new Bundle();
        args.putString(VersionFeatureArgs.TITLE, title);
        args.putString(VersionFeatureArgs.BODY, body);
        VersionFeatureDialog dialog = new VersionFeatureDialog();
        dialog.setArguments(args);
        // Tagged with the class name so the fragment manager can find the dialog again.
        dialog.show(fragmentManager, VersionFeatureDialog.class.getName());
    }

    /** Asks before finishing the activity. */
    public static void showExitDialog(Activity activity, FragmentManager fragmentManager) {
        new AlertDialog.Builder(activity)
                .setMessage(R.string.message_exit)
                .setPositiveButton(R.string.yes, (dialog, which) -> activity.finish())
                .setNegativeButton(R.string.no, null)
                .show();
    }

    /** Offers the update when the remote settings name a newer version than the installed one. */
    public static void showUpdateDialog(Activity activity, FragmentManager fragmentManager) {
        RemoteSettingsModel.UpdateModel update = AppConfig.getRemoteSettings(activity).getUpdate();
        // An equal version counts as current; for example, remote 12 with installed 12 shows
        // nothing.
        if (update.getVersionCode() <= AppConfig.versionCode(activity)) return;
        new AlertDialog.Builder(activity)
                .setTitle(R.string.message_update_title)
                .setMessage(update.getMessage())
                .setPositiveButton(R.string.update, (dialog, which) -> Navigator.openUrl(activity, update.getUrl()))
                .setNegativeButton(R.string.later, null)
                .show();
    }

    /** Shows the remote settings' notice once. */
    public static void showNoticeDialog(Activity activity, FragmentManager fragmentManager) {
        String notice = AppConfig.getRemoteSettings(activity).getNotice();
        // An empty notice is never shown, and a given text shows only until it is recorded as
        // shown; a new text shows again.
        if (StringUtil.isEmpty(notice) || notice.equals(AppConfig.getShownNotice(activity))) return;
        // Recorded before the dialog is built, so the notice counts as shown once this line runs,
        // however the dialog is later closed.
        AppConfig.markNoticeShown(activity, notice);
        new AlertDialog.Builder(activity)
                .setMessage(notice)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /** The cast choices, for the channel when one is given. */
    public static void showCastDialog(Activity activity, LiveModel liveModel, FragmentManager fragmentManager) {
        CastDialog dialog = new CastDialog();
        if (liveModel != null) {
            Bundle args = new Bundle();
            // The channel travels as Gson JSON under "LIVE_MODEL"; without a channel the dialog
            // receives no arguments at all.
            args.putString("LIVE_MODEL", new Gson().toJson(liveModel));
            dialog.setArguments(args);
        }
        dialog.show(fragmentManager, CastDialog.class.getName());
    }
}
