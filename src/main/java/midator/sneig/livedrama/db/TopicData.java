/*
 * Room entity for one topic, with converters between plain group names and rows.
 */
package midator.sneig.livedrama.db;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import java.util.ArrayList;

/**
 * A stored topic of one model ("M3U_MODEL" for the playlist); its key and title are the group name.
 */
@Entity(tableName = "topic")
public class TopicData {

    @PrimaryKey(autoGenerate = true)
    public int uid;
    public String key;
    public String title;
    public String imageUrl;
    public String model;

    public static ArrayList<TopicData> fromNames(ArrayList<String> names) {
        ArrayList<TopicData> topics = new ArrayList<>();
        for (String name : names) {
            TopicData topic = new TopicData();
            // Key and title both take the name, while model and imageUrl stay null until they are
            // set.
            topic.key = name;
            topic.title = name;
            topics.add(topic);
        }
        return topics;
    }

    public static ArrayList<String> toNames(ArrayList<TopicData> topics) {
        ArrayList<String> names = new ArrayList<>();
        // Only keys are kept, so toNames followed by fromNames loses imageUrl, model and uid.
        for (TopicData topic : topics) names.add(topic.key);
        return names;
    }

    public void setModel(String model) {
        this.model = model;
    }
}
