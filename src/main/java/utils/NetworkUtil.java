/*
 * Network checks, and actions handed to other apps. isOnline asks the ConnectivityManager for the
 * active network, and isConnected and isNetworkAvailable return that same answer. The cast methods
 * build intents and launch them through start, which shows an error toast instead of throwing when
 * no installed app can handle the intent. onAccountDeleted clears the account info saved on the
 * device.
 */
package utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import messaging.ChatAccount;
import midator.app.tv.R;
import midator.sneig.livedrama.models.data.LiveModel;

/**
 * Network state.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /** True when a network is active and connected. */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        // Without an active network, getActiveNetworkInfo gives null, which counts as offline.
        return network != null && network.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isOnline(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }

    /** Opens the system's screen cast (Miracast) settings. */
    public static void openMiraCast(Context context, Activity activity) {
        start(activity, new Intent(Settings.ACTION_CAST_SETTINGS));
    }

    /** Hands the channel's stream to an app that can cast it. */
    public static void openWebCaster(Context context, Activity activity, LiveModel liveModel) {
        // String.valueOf turns a null URL into the text "null" instead of throwing, so Uri.parse
        // always receives a string.
        Intent cast = new Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(String.valueOf(liveModel.getUrl())), "video/*");
        // The chooser lets the user pick the receiving app each time, under the title from
        // R.string.cast.
        start(activity, Intent.createChooser(cast, context.getString(R.string.cast)));
    }

    /** The deleted account is forgotten on this device. */
    public static void onAccountDeleted(Context context, Activity activity) {
        ChatAccount.saveMyInfo(context, null);
    }

    private static void start(Activity activity, Intent intent) {
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(activity, R.string.message_error, Toast.LENGTH_SHORT).show();
        }
    }
}
