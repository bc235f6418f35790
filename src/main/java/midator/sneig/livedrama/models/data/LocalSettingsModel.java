/*
 * Holds the device-local state that AppConfig stores as one JSON text and reads back whole, so any
 * change must be followed by saving the entire model. There is no setter for startupChannel, so it
 * only gets a value from stored JSON.
 */
package midator.sneig.livedrama.models.data;

import midator.sneig.livedrama.db.LiveData;

/**
 * What the app keeps on this device between starts.
 */
public class LocalSettingsModel {

    private LiveData lastPlayed;
    /**
     * An int, so it reads 0 until set, both in a new model and when the stored JSON lacks the key.
     */
    private int lastMenuItem;
    private LiveModel startupChannel;
    private String background;

    public LiveData getLastPlayed() {
        return lastPlayed;
    }

    public void setLastPlayed(LiveData lastPlayed) {
        this.lastPlayed = lastPlayed;
    }

    /** The drawer item open when the app was last left, 0 before the first. */
    public int getLastMenuItem() {
        return lastMenuItem;
    }

    public void setLastMenuItem(int lastMenuItem) {
        this.lastMenuItem = lastMenuItem;
    }

    /** The channel the app opens at start, or null. */
    public LiveModel getStartupChannel() {
        return startupChannel;
    }

    /** The name of the saved picture used as the window background, or null. */
    public String getBackground() {
        return background;
    }

    public void setBackground(String background) {
        this.background = background;
    }
}
