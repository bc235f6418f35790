/*
 * Moves pictures in three ways. uploadImage compresses a bitmap to JPEG, sends it as Base64 inside
 * the common request parameters, and posts ImageUploaded with the outcome. saveImage and imageFile
 * keep pictures in the app's private files directory, which is where DisplayHelper reads the
 * background from. loadIcon shows a remote icon through Glide.
 */
package messaging;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.util.Base64;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import logging.Logger;
import midator.sneig.livedrama.chat.model.event.ImageUploaded;
import params.BaseParams;
import utils.BackendRequest;
import utils.Crypto;
import utils.StringUtil;
import utils.VolleyManager;

/**
 * Pictures of the app: uploaded to the server, kept in the app's files, or shown from a link.
 */
public final class ImageUtil {

    private ImageUtil() {
    }

    /** Sends the picture as the user's picture of the type; ImageUploaded tells how it ended. */
    public static void uploadImage(Activity activity, Bitmap bitmap, String type, String username, String url) {
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // Quality is 90 on JPEG's 0 to 100 scale.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        JSONObject params = BaseParams.build(activity);
        try {
            params.put("type", type);
            params.put("username", username);
            // NO_WRAP keeps the Base64 text on one line, without the line breaks the default mode
            // inserts every 76 characters.
            params.put("image", Base64.encodeToString(jpeg.toByteArray(), Base64.NO_WRAP));
        } catch (Exception e) {
        }
        BackendRequest request = new BackendRequest(url, params,
                response -> {
                    // Starts as error, so a reply that cannot be decrypted or parsed, or that has
                    // no result, ends as error; only result 0 turns it into success.
                    String status = "error";
                    try {
                        // requireNonNull turns a null decrypt result into an exception, so that
                        // case also lands on error.
                        if (new JSONObject(Objects.requireNonNull(Crypto.decrypt(response))).getInt("result") == 0) status = "success";
                    } catch (Exception e) {
                        Logger.log("App_test: uploadImage: Exception = %s", e.getMessage());
                    }
                    // Posted after every reply, so whoever waits on this type always hears back.
                    EventBus.getDefault().post(new ImageUploaded(type, status));
                },
                error -> EventBus.getDefault().post(new ImageUploaded(type, "error")));
        // Every upload is filed in the queue under this class's name.
        VolleyManager.getInstance(activity).addToRequestQueue(request, ImageUtil.class.getName());
    }

    /** Writes the picture as name.extension in the app's files. */
    public static void saveImage(Context context, Bitmap bitmap, String name, String extension) {
        // try-with-resources closes the stream even when compress throws, and an existing file of
        // the same name is overwritten.
        try (FileOutputStream out = new FileOutputStream(imageFile(context, name, extension))) {
            // The output is always JPEG at quality 90, whatever extension names the file.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
        } catch (IOException e) {
            Logger.log("App_test: saveImage: %s", e.getMessage());
        }
    }

    public static File imageFile(Context context, String name, String extension) {
        // For example, background and jpg give background.jpg inside getFilesDir().
        return new File(context.getFilesDir(), name + "." + extension);
    }

    /** Shows the icon from its link, or the fallback picture without one or when it fails. */
    public static void loadIcon(Activity activity, Context context, String iconUrl, String name, int fallback, ImageView target) {
        // A null or empty link never reaches Glide.
        if (StringUtil.isEmpty(iconUrl)) {
            target.setImageResource(fallback);
            return;
        }
        Glide.with(activity).load(iconUrl).error(fallback).into(target);
    }
}
