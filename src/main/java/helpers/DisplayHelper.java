/*
 * Fills windows and views from stored data. The window background comes from a picture file named
 * in the local settings and read through ImageUtil. The profile picture comes from the server
 * through Glide and is selected by the signed-in username.
 */
package helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.view.Window;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

import java.io.File;

import imaging.ImageRequestOptions;
import messaging.ChatAccount;
import messaging.ImageUtil;
import midator.app.tv.R;
import midator.sneig.livedrama.chat.model.MyInfoModel;
import utils.AppConfig;

public final class DisplayHelper {

    private DisplayHelper() {
    }

    /** The saved background picture of the local settings, when there is one, fills the window. */
    public static void applyBackground(Context context, Window window, int orientation) {
        String background = AppConfig.getLocalSettings(context).getBackground();
        // With no background chosen, the window keeps the background it already has.
        if (background == null) return;
        File file = ImageUtil.imageFile(context, background, "jpg");
        // A name whose file is missing is skipped the same way, so the decode below only ever
        // reads an existing file.
        if (!file.exists()) return;
        window.setBackgroundDrawable(new BitmapDrawable(context.getResources(), BitmapFactory.decodeFile(file.getPath())));
    }

    /** The signed-in user's picture from the server, or the default picture. */
    public static void loadProfileImage(Activity activity, ImageView imageView) {
        MyInfoModel myInfo = ChatAccount.getMyInfo(activity);
        // With no account, the default picture is shown; with no view, there is nothing to fill.
        if (myInfo == null || imageView == null) {
            if (imageView != null) imageView.setImageResource(R.drawable.ic_image_default);
            return;
        }
        // The picture URL is the server URL with profileImage and the username appended. For
        // example, user ann gives the server URL followed by profileImage?username=ann.
        Glide.with(activity)
                .load(AppConfig.getRemoteSettings(activity).getServer().getUrl() + "profileImage?username=" + myInfo.getUsername())
                .apply(ImageRequestOptions.defaultOptions())
                .into(imageView);
    }
}
