/*
 * Builds the intents that leave the current screen: a browser view for links, the player with the
 * channel passed as JSON, the sign-in screen, and the system share chooser. When no app can handle
 * a link, the user gets a short toast and the app does not crash.
 */
package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;

import midator.app.tv.R;
import midator.sneig.livedrama.activities.LiveActivity;
import midator.sneig.livedrama.models.data.LiveModel;
import standin.SignInActivity;
import utils.StringUtil;

/**
 * Opens the app's other screens and outside links.
 */
public final class Navigator {

    private Navigator() {
    }

    /** Opens a link in the browser, or says that it is unavailable. */
    public static void openUrl(Activity activity, String url) {
        // A null or empty link is reported the same way as a link that no installed app can open.
        if (StringUtil.isEmpty(url)) {
            Toast.makeText(activity, R.string.message_link_unavailable, Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.message_link_unavailable, Toast.LENGTH_SHORT).show();
        }
    }

    /** Opens the player on the channel. */
    public static void openPlayer(Activity activity, LiveModel liveModel) {
        // The channel travels as a Gson JSON string under LIVE_MODEL, the key LiveActivity reads
        // and turns back into a LiveModel.
        activity.startActivity(new Intent(activity, LiveActivity.class)
                .putExtra("LIVE_MODEL", new Gson().toJson(liveModel)));
    }

    /** Opens the sign-in screen. */
    public static void openLogin(Activity activity) {
        activity.startActivity(new Intent(activity, SignInActivity.class));
    }

    /** Shares the app's store page, or the text given. */
    public static void shareApp(Context context, String text) {
        // Without text, the message is the app name followed by the store link, built from this
        // app's package name.
        String message = StringUtil.isEmpty(text)
                ? context.getString(R.string.app_name) + " https://play.google.com/store/apps/details?id=" + context.getPackageName()
                : text;
        Intent share = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, message);
        // The new-task flag lets context be an application context, which has no task of its own
        // to start the chooser in.
        context.startActivity(Intent.createChooser(share, context.getString(R.string.drawer_share)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
