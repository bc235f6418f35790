package midator.sneig.livedrama;

import android.app.Application;

import midator.app.tv.R;

public class MyApplication extends Application {

    /** "FG" is the sport and chat flavor; any other value the playlist flavor. */
    public static String flavor = "";
    public static int orientation;
    public static boolean homeVisible;

    @Override
    public void onCreate() {
        super.onCreate();
        flavor = getString(R.string.flavor);
        orientation = getResources().getConfiguration().orientation;
    }
}
