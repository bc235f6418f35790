/*
 * Room queries on the live table, most of them narrowed to one topic through IN_TOPIC.
 */
package midator.sneig.livedrama.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import java.util.List;

/**
 * A channel is in a topic when the topic is one of the ";"-joined keys of its topics column.
 */
@Dao
public interface LiveDao {

    /**
     * Wrapping both the column and the key in ';' matches whole keys only. For example, topics
     * news;sport becomes ;news;sport;, which matches sport but not spo. A null topics column gives
     * null, so it matches nothing.
     */
    String IN_TOPIC = "(';' || topics || ';') LIKE ('%;' || :topic || ';%')";

    @Insert
    void insert(LiveData item);

    @Insert
    void insertAll(List<LiveData> items);

    @Query("DELETE FROM live")
    void removeAll();

    @Query("SELECT COUNT(*) > 0 FROM live WHERE name = :name AND " + IN_TOPIC)
    boolean isInTopic(String name, String topic);

    /**
     * When no row matches, Room returns 0 for this int.
     */
    @Query("SELECT position FROM live WHERE name = :name AND " + IN_TOPIC + " LIMIT 1")
    int getOrder(String name, String topic);

    @Query("SELECT COUNT(*) FROM live WHERE model = :model")
    int countByModel(String model);

    @Query("SELECT COUNT(*) FROM live WHERE url = :url")
    int countByUrl(String url);

    @Query("SELECT * FROM live WHERE url = :url LIMIT 1")
    LiveData getByUrl(String url);

    @Query("SELECT COUNT(*) > 0 FROM live WHERE id = :id AND " + IN_TOPIC)
    boolean exists(String id, String topic);

    /**
     * COALESCE gives 0 for a topic with no channels, where MAX alone would give null.
     */
    @Query("SELECT COALESCE(MAX(position), 0) FROM live WHERE " + IN_TOPIC)
    int getMaxPosition(String topic);

    @Query("DELETE FROM live WHERE id = :id AND " + IN_TOPIC)
    void delete(String id, String topic);

    /**
     * uid breaks ties between equal positions.
     */
    @Query("SELECT * FROM live WHERE " + IN_TOPIC + " ORDER BY position, uid")
    List<LiveData> getByTopic(String topic);
}
