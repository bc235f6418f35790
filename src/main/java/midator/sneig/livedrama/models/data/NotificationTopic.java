/*
 * Pairs an int title with a state string; both are final and set only by the constructor, so an
 * instance never changes after it is built.
 */
package midator.sneig.livedrama.models.data;

/**
 * A notification topic the user can follow: its title and state ("1" followed).
 */
public class NotificationTopic {

    private final int titleRes;
    private final String state;

    public NotificationTopic(int titleRes, String state) {
        this.titleRes = titleRes;
        this.state = state;
    }

    public int getTitleRes() {
        return titleRes;
    }

    public String getState() {
        return state;
    }
}
