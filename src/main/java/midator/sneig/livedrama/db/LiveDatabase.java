/*
 * Room database holding the live and topic tables, reached through one process-wide instance that
 * is built on first use.
 */
package midator.sneig.livedrama.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The channels and their topics. The screens read it on the main thread, the playlist request
 * writes it on its own.
 */
@Database(entities = {LiveData.class, TopicData.class}, version = 1, exportSchema = false)
public abstract class LiveDatabase extends RoomDatabase {

    private static LiveDatabase instance;

    public abstract LiveDao liveDao();

    public abstract TopicDao topicDao();

    // synchronized, so two threads that call this first at the same moment still share one
    // instance.
    public static synchronized LiveDatabase getInstance(Context context) {
        if (instance == null) {
            // Built on the application context, so the instance never holds on to an activity.
            instance = Room.databaseBuilder(context.getApplicationContext(), LiveDatabase.class, "live.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
