/*
 * Event holding one final message string for display.
 */
package midator.sneig.livedrama.models.event;

/**
 * A message for the user, shown as a toast.
 */
public class ToastMessage {

    private final String message;

    public ToastMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
