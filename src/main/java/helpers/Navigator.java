package helpers;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.gson.Gson;

import midator.app.tv.R;
import midator.sneig.livedrama.activities.LiveActivity;
import midator.sneig.livedrama.models.data.LiveModel;
import utils.StringUtil;

/**
 * Opens the app's other screens and outside links.
 */
public final class Navigator {

    private Navigator() {
    }

    /** Opens a link in the browser, or says that it is unavailable. */
    public static void openUrl(Activity activity, String url) {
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
        activity.startActivity(new Intent(activity, LiveActivity.class)
                .putExtra("LIVE_MODEL", new Gson().toJson(liveModel)));
    }
}
