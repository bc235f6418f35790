/*
 * Represents a topic and converts topic lists to and from JSON with Gson. fromNames builds topics
 * from plain names, serialize reduces any list of topic-like objects to the three shared fields in
 * a fixed order, and parseList reads such an array back into models.
 */
package midator.sneig.livedrama.models.data;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

/**
 * A topic that channels are listed under: its key, the title shown and an optional picture.
 */
public class TopicModel {

    public String key;
    public String title;
    public String imageUrl;

    public TopicModel() {
    }

    public TopicModel(String key, String title, String imageUrl) {
        this.key = key;
        this.title = title;
        this.imageUrl = imageUrl;
    }

    /** One topic a name, its key and title both the name. */
    public static ArrayList<TopicModel> fromNames(ArrayList<String> names) {
        ArrayList<TopicModel> topics = new ArrayList<>();
        for (String name : names) topics.add(new TopicModel(name, name, null));
        return topics;
    }

    /**
     * The key, title and picture of each topic as a JSON array, so that stored topics (TopicData)
     * and models of the same names give the same text.
     */
    public static String serialize(List<?> topics) {
        // An empty list gives "[]". Fields that Gson skipped because they were null have no entry
        // in the tree, so has() keeps them out of the output as well.
        JsonArray out = new JsonArray();
        for (JsonElement topic : new Gson().toJsonTree(topics).getAsJsonArray()) {
            JsonObject fields = new JsonObject();
            // Copying in this fixed order makes the text independent of how the source class
            // orders its fields; a topic with key and title "News" and no picture becomes
            // {"key":"News","title":"News"}.
            for (String name : new String[]{"key", "title", "imageUrl"}) {
                if (topic.getAsJsonObject().has(name)) fields.add(name, topic.getAsJsonObject().get(name));
            }
            out.add(fields);
        }
        return out.toString();
    }

    public static ArrayList<TopicModel> parseList(String json) {
        // The anonymous TypeToken keeps the element type, so Gson builds TopicModel objects rather
        // than maps; a null input gives null.
        return new Gson().fromJson(json, new TypeToken<ArrayList<TopicModel>>() { }.getType());
    }

    public String getKey() {
        return key;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
