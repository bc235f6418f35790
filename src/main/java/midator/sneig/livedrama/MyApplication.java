/*
 * Starting point for the whole process. It fills the static flavor and orientation from resources,
 * then subscribes to EventBus so that ToastMessage and M3uDownloaded events posted anywhere show
 * as short toasts.
 */
package midator.sneig.livedrama;

import android.app.Application;
import android.widget.Toast;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import midator.app.tv.R;
import midator.sneig.livedrama.M3uPlayer.model.event.M3uDownloaded;
import midator.sneig.livedrama.models.event.ToastMessage;

public class MyApplication extends Application {

    /** "FG" is the sport and chat flavor; any other value the playlist flavor. */
    public static String flavor = "";
    /**
     * Read from the configuration when the process starts.
     */
    public static int orientation;
    public static boolean homeVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        flavor = getString(R.string.flavor);
        orientation = getResources().getConfiguration().orientation;
        // While the app runs it shows the messages meant for the user.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onTerminate() {
        // Android calls onTerminate only in emulated processes, so on devices the subscription
        // lasts as long as the process does.
        EventBus.getDefault().unregister(this);
        super.onTerminate();
    }

    /**
     * ThreadMode.MAIN delivers on the main thread, which Toast needs, even when the event was
     * posted from a network or worker thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ToastMessage event) {
        Toast.makeText(this, event.getMessage(), Toast.LENGTH_SHORT).show();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(M3uDownloaded event) {
        Toast.makeText(this, event.getMessage(), Toast.LENGTH_SHORT).show();
    }
}
