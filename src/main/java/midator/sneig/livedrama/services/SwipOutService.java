/*
 * A started-only service that does no work of its own: it cannot be bound and is not restarted if
 * the system kills it.
 */
package midator.sneig.livedrama.services;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * Runs while the app is swiped out of sight; the home screen stops it when it comes back.
 */
public class SwipOutService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY tells Android not to recreate the service after killing it for memory.
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null refuses binding, so the service is reached only by starting and stopping
        // it.
        return null;
    }
}
