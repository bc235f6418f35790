package midator.sneig.livedrama;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.Menu;
import android.view.View;

import com.google.android.material.navigation.NavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import midator.app.tv.R;
import midator.sneig.livedrama.activities.HomeActivity;
import testing.Singletons;
import testing.StandIns;

/**
 * The program's start (README): the stand-ins on 127.0.0.1, the settings pointed at them, then the
 * home screen in each flavor; saves target/start/home-FLAVOR.png and prints the title and drawer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartHome {

    @Test
    public void playlistFlavor() throws Exception {
        start("M3U");
    }

    @Test
    public void sportAndChatFlavor() throws Exception {
        start("FG");
    }

    /**
     * Builds the home screen for one flavor as a visual run without asserts. It lets the main
     * looper run in short slices so loads on other threads can post back, then renders the decor
     * view to a PNG and prints the title and the visible drawer items. StandIns is closed by
     * try-with-resources and singletons are reset in finally, so each flavor starts clean.
     */
    private static void start(String flavor) throws Exception {
        try (StandIns standIns = new StandIns(RuntimeEnvironment.getApplication())) {
            // Set before the activity is built, so its creation runs under this flavor.
            MyApplication.flavor = flavor;
            HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
            // Fifty idle passes with 20 ms sleeps give about a second for work on other threads to
            // post results to the main thread.
            for (int i = 0; i < 50; i++) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(20);
            }
            View screen = home.getWindow().getDecorView();
            // Math.max keeps both sides at least 1, because createBitmap rejects a zero size when
            // the window has no size yet.
            Bitmap shot = Bitmap.createBitmap(Math.max(screen.getWidth(), 1), Math.max(screen.getHeight(), 1), Bitmap.Config.ARGB_8888);
            screen.draw(new Canvas(shot));
            File file = new File("target/start/home-" + flavor + ".png");
            // Creates target/start when it does not exist yet.
            file.getParentFile().mkdirs();
            try (FileOutputStream out = new FileOutputStream(file)) {
                shot.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder drawer = new StringBuilder();
            Menu menu = ((NavigationView) home.findViewById(R.id.nvView)).getMenu();
            for (int i = 0; i < menu.size(); i++) {
                // Only visible items are listed, joined with ", " and with no leading separator.
                if (menu.getItem(i).isVisible()) drawer.append(drawer.length() == 0 ? "" : ", ").append(menu.getItem(i).getTitle());
            }
            System.out.println("[" + flavor + "] title: " + home.getSupportActionBar().getTitle());
            System.out.println("[" + flavor + "] drawer: " + drawer);
            System.out.println("[" + flavor + "] screenshot: " + file.getAbsolutePath());
        } finally {
            Singletons.reset();
        }
    }
}
