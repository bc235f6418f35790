/*
 * Builds the Glide options shared by picture loads, such as the profile picture in DisplayHelper.
 * Each call returns a new RequestOptions.
 */
package imaging;

import com.bumptech.glide.request.RequestOptions;

import midator.app.tv.R;

public final class ImageRequestOptions {

    private ImageRequestOptions() {
    }

    /** The default picture shows while loading and when the load fails. */
    public static RequestOptions defaultOptions() {
        return new RequestOptions()
                .placeholder(R.drawable.ic_image_default)
                .error(R.drawable.ic_image_default);
    }
}
