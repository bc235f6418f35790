package midator.sneig.livedrama.models.data;

import midator.sneig.livedrama.db.LiveData;

/**
 * What the app keeps on this device between starts.
 */
public class LocalSettingsModel {

    private LiveData lastPlayed;

    public LiveData getLastPlayed() {
        return lastPlayed;
    }

    public void setLastPlayed(LiveData lastPlayed) {
        this.lastPlayed = lastPlayed;
    }
}
