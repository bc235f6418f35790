/*
 * Describes one channel as eight strings and builds it from JSON with Gson. Two models are equal
 * only when all eight fields match, and the hash follows that rule, so channels can be compared
 * and kept in hash-based collections.
 */
package midator.sneig.livedrama.models.data;

import com.google.gson.Gson;

import java.util.Objects;

/**
 * A channel as the backend and the screens hand it on (JSON through Gson).
 */
public class LiveModel {

    private String id;
    private String name;
    private String title;
    private String imageUrl;
    private String type;
    private String url;
    private String channelName;
    private String channelId;

    /**
     * Builds a new Gson on each call; an unknown JSON key is ignored, a missing one leaves its
     * field null, and a null input gives null.
     */
    public static LiveModel fromJson(String json) {
        return new Gson().fromJson(json, LiveModel.class);
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getChannelId() {
        return channelId;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The instanceof test lets a subclass instance equal a LiveModel with the same field
        // values.
        if (!(o instanceof LiveModel)) return false;
        LiveModel other = (LiveModel) o;
        // Objects.equals treats two null fields as equal, so two models parsed from the same JSON
        // with missing keys still match.
        return Objects.equals(id, other.id) && Objects.equals(name, other.name) && Objects.equals(title, other.title)
                && Objects.equals(imageUrl, other.imageUrl) && Objects.equals(type, other.type) && Objects.equals(url, other.url)
                && Objects.equals(channelName, other.channelName) && Objects.equals(channelId, other.channelId);
    }

    @Override
    public int hashCode() {
        // Hashes only four of the eight fields; since equals needs all eight to match, equal
        // models always hash alike, while models differing only in, say, imageUrl share a hash but
        // stay unequal.
        return Objects.hash(id, name, title, url);
    }
}
