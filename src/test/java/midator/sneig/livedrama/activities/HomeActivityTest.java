package midator.sneig.livedrama.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import midator.app.tv.R;
import midator.sneig.livedrama.MyApplication;
import midator.sneig.livedrama.db.LiveDatabase;
import midator.sneig.livedrama.fragments.ChannelsFragment;
import testing.Singletons;
import testing.StandIns;
import testing.Wait;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private StandIns standIns;

    @Before
    public void setUp() throws Exception {
        standIns = new StandIns(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() throws Exception {
        standIns.close();
        Singletons.reset();
    }

    @Test
    public void startsOnMediaAndLoadsThePlaylist() throws Exception {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = controller.get();

        assertEquals("Media", home.getSupportActionBar().getTitle().toString());
        Menu menu = ((NavigationView) home.findViewById(R.id.nvView)).getMenu();
        assertTrue(menu.findItem(R.id.tv).isChecked());
        assertFalse(menu.findItem(R.id.radio).isVisible());
        Fragment shown = home.getSupportFragmentManager().findFragmentById(R.id.flContent);
        assertTrue(shown instanceof ChannelsFragment);
        Wait.until(() -> LiveDatabase.getInstance(home).liveDao().countByModel("M3U_MODEL") == 4);
    }
}
