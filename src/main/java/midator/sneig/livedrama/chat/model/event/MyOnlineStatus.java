/*
 * Immutable event that ChatAccount.setOnline posts on every call, whether the flag changed or not.
 */
package midator.sneig.livedrama.chat.model.event;

/**
 * Posted when the user's chat status changes.
 */
public class MyOnlineStatus {

    private final boolean online;

    public MyOnlineStatus(boolean online) {
        this.online = online;
    }

    public boolean isOnline() {
        return online;
    }
}
