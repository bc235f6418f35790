/*
 * Starts a uCrop square crop of a picked picture and writes the result into the app's cache
 * directory.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;

public final class CropHelper {

    private CropHelper() {
    }

    /** Crops the picked picture to a square; the result comes back to the activity with requestCode. */
    public static void startCrop(Context context, Activity activity, Uri source, int requestCode) {
        // The file name carries requestCode, so different codes never share a file, while one code
        // overwrites its own file; code 7 gives crop_7.jpg.
        Uri destination = Uri.fromFile(new File(context.getCacheDir(), "crop_" + requestCode + ".jpg"));
        UCrop.of(source, destination).withAspectRatio(1, 1).start(activity, requestCode);
    }
}
