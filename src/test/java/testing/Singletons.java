package testing;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Field;

import midator.sneig.livedrama.db.LiveDatabase;

/**
 * Each Robolectric test has its own application and files; the app's process-wide instances are
 * dropped after a test so the next one builds its own.
 */
public final class Singletons {

    private Singletons() {
    }

    public static void reset() throws Exception {
        Field db = LiveDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        if (db.get(null) != null) ((LiveDatabase) db.get(null)).close();
        db.set(null, null);
        Field shows = midator.sneig.livedrama.shows.db.ShowDatabase.class.getDeclaredField("instance");
        shows.setAccessible(true);
        shows.set(null, null);
        Field queue = utils.VolleyManager.class.getDeclaredField("instance");
        queue.setAccessible(true);
        queue.set(null, null);
        // A main-thread delivery that a test left on the main looper is dropped with the looper,
        // and the old bus would then wait for it for good: the next test gets a new bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
