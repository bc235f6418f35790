/*
 * Immutable event carrying the outcome of a playlist load. MyApplication shows its message as a
 * toast, and ChannelsFragment reloads its list when it arrives.
 */
package midator.sneig.livedrama.M3uPlayer.model.event;

/**
 * Posted when a playlist load ends: whether channels were stored, and the message to show.
 */
public class M3uDownloaded {

    private final boolean success;
    private final String message;

    public M3uDownloaded(boolean success, String message) {
        this.success = success;
        this.message = message;
    }

    public boolean isSuccess() {
        return success;
    }

    public String getMessage() {
        return message;
    }
}
