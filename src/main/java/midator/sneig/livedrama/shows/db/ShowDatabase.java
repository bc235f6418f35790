/*
 * Opens the show database once per process and hands out its DAO, so all callers share one
 * instance.
 */
package midator.sneig.livedrama.shows.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {ShowData.class}, version = 1, exportSchema = false)
public abstract class ShowDatabase extends RoomDatabase {

    private static ShowDatabase instance;

    public abstract ShowDao dao();

    // synchronized keeps two threads from building two databases, and the application context
    // keeps the singleton from holding an activity. Main-thread queries are allowed, so DAO calls
    // can run on the UI thread; the schema is version 1 with no migrations.
    public static synchronized ShowDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context.getApplicationContext(), ShowDatabase.class, "show.db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
