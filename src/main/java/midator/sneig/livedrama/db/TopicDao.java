/*
 * Room queries on the topic table: one model's topics in insertion order, a bulk insert, and a
 * clear of every model at once.
 */
package midator.sneig.livedrama.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

@Dao
public interface TopicDao {

    @Query("SELECT * FROM topic WHERE model = :model ORDER BY uid")
    List<TopicData> get(String model);

    @Insert
    void insertAll(List<TopicData> topics);

    @Query("DELETE FROM topic")
    void removeAll();
}
