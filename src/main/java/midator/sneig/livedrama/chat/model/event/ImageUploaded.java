/*
 * Immutable event posted by ImageUtil.uploadImage after every reply or network failure. The type
 * echoes the one that was uploaded, so a listener can tell its own upload apart.
 */
package midator.sneig.livedrama.chat.model.event;

/**
 * Posted when an upload of a picture of a type ("profile") ends with a status ("success", "error").
 */
public class ImageUploaded {

    private final String type;
    private final String status;

    public ImageUploaded(String type, String status) {
        this.type = type;
        this.status = status;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
