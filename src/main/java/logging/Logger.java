/*
 * Sends formatted debug lines to Logcat under one fixed tag.
 */
package logging;

import android.util.Log;

public final class Logger {

    private static final String TAG = "LiveTV";

    private Logger() {
    }

    /**
     * Writes a debug line, formatted as String.format does.
     */
    public static void log(String format, Object... args) {
        // A format with more placeholders than args throws, and extra args are ignored.
        Log.d(TAG, String.format(format, args));
    }
}
