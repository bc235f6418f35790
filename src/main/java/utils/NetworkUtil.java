package utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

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
        return network != null && network.isConnected();
    }

    public static boolean isConnected(Context context) {
        return isOnline(context);
    }

    public static boolean isNetworkAvailable(Context context) {
        return isOnline(context);
    }
}
