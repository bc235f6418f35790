/*
 * reset cancels and stops the Volley queue held by VolleyManager and waits for the Volley
 * dispatcher threads and any direct-xtream thread to end. It then closes and clears the
 * LiveDatabase instance, clears the ShowDatabase and VolleyManager instances and drops EventBus's
 * default bus. The order keeps background work from finishing after its database or bus has gone.
 * Every step reaches private static fields by reflection, so if one of them is renamed, reset
 * throws and tearDown fails.
 */
package testing;

import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.RequestQueue;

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
        // The old queue stops, and its requests and the direct playlist fetches end here: what they
        // parse goes into the database and onto the bus dropped below, not into the next test's.
        Field queue = utils.VolleyManager.class.getDeclaredField("instance");
        queue.setAccessible(true);
        // This runs only when a queue was ever built; cancelAll with an always-true filter cancels
        // every pending request before stop ends the dispatchers.
        if (queue.get(null) != null) {
            Field requests = utils.VolleyManager.class.getDeclaredField("requestQueue");
            requests.setAccessible(true);
            RequestQueue old = (RequestQueue) requests.get(queue.get(null));
            old.cancelAll(request -> true);
            old.stop();
        }
        // Scans every live thread in the process for the ones that are still running.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (thread instanceof NetworkDispatcher || thread instanceof CacheDispatcher) {
                // A dispatcher quits on an interrupt once its request is done.
                while (thread.isAlive()) {
                    thread.interrupt();
                    // Waits up to 100 ms, then interrupts again, until the thread has ended.
                    thread.join(100);
                }
            } else if (thread.getName().equals("direct-xtream")) {
                // Joined with no time limit, so its fetch completes before the database it writes
                // to is closed below.
                thread.join();
            }
        }
        Field db = LiveDatabase.class.getDeclaredField("instance");
        db.setAccessible(true);
        // Closed before it is cleared, so the next getInstance builds a new database on the next
        // test's files.
        if (db.get(null) != null) ((LiveDatabase) db.get(null)).close();
        db.set(null, null);
        Field shows = midator.sneig.livedrama.shows.db.ShowDatabase.class.getDeclaredField("instance");
        shows.setAccessible(true);
        shows.set(null, null);
        queue.set(null, null);
        // A main-thread delivery that a test left on the main looper is dropped with the looper,
        // and the old bus would then wait for it for good: the next test gets a new bus.
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }
}
