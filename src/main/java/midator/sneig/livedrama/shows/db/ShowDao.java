/*
 * Room queries over the show table, matched on list and show id; uid is the only primary key, so
 * the same show can be inserted more than once.
 */
package midator.sneig.livedrama.shows.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

@Dao
public interface ShowDao {

    @Insert
    void insert(ShowData show);

    /**
     * SQLite evaluates COUNT(*) > 0 to 1 or 0, which Room maps to the boolean.
     */
    @Query("SELECT COUNT(*) > 0 FROM show WHERE list = :list AND id = :id")
    boolean exists(String list, String id);

    /**
     * Removes every row with that pair, duplicates included.
     */
    @Query("DELETE FROM show WHERE list = :list AND id = :id")
    void delete(String list, String id);
}
