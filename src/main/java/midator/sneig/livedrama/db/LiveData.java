/*
 * Room entity for one channel row, and also the shape Gson reads and writes. fromJson builds a row
 * from JSON, and ChannelsFragment turns a row back into JSON to make a LiveModel, so the field
 * names double as JSON keys.
 */
package midator.sneig.livedrama.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.Gson;

/**
 * One stored channel. topics holds the ";"-joined topic keys it is listed under; position is the
 * order of a favourite.
 */
@Entity(tableName = "live")
public class LiveData {

    /**
     * Room's row key, assigned on insert and separate from the channel's own id field.
     */
    @PrimaryKey(autoGenerate = true)
    public int uid;
    public String id;
    public String name;
    public String title;
    public String description;
    public String url;
    public String model;
    public String advancedUrl;
    public String urlType;
    /**
     * For example, favorites;news lists the row under both keys for LiveDao's topic queries.
     */
    public String topics;
    /**
     * Stays 0 when never set; LiveDao sorts by it first and by uid second.
     */
    public int position;

    public static LiveData fromJson(String json) {
        // Fields missing from the JSON keep their Java defaults: null for strings, 0 for uid and
        // position.
        return new Gson().fromJson(json, LiveData.class);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getAdvancedUrl() {
        return advancedUrl;
    }

    public void setAdvancedUrl(String advancedUrl) {
        this.advancedUrl = advancedUrl;
    }

    public String getUrlType() {
        return urlType;
    }

    public void setUrlType(String urlType) {
        this.urlType = urlType;
    }

    public String getTopics() {
        return topics;
    }

    public void setTopics(String topics) {
        this.topics = topics;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
