/*
 * Room entity for one stored show, also built from JSON with Gson. Room fills the generated uid
 * when a row with uid 0 is inserted; id is not unique, so the DAO works on list and id together.
 */
package midator.sneig.livedrama.shows.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

/**
 * A stored show. list names the list it is kept in; shows come in as favourites ("fav").
 */
@Entity(tableName = "show")
public class ShowData {

    @PrimaryKey(autoGenerate = true)
    public int uid;
    public String id;
    /**
     * Gson uses the no-argument constructor, so JSON without a list key still gives "fav".
     */
    public String list = "fav";
    public String name;
    public String imageUrl;

    public static ShowData fromJson(String json) {
        return new Gson().fromJson(json, ShowData.class);
    }

    public String getId() {
        return id;
    }
}
