/*
 * Keeps the signed-in account as Gson JSON in a private preferences file, with the online flag
 * stored beside it. getMyInfo decodes the JSON on every call, so callers always see the last saved
 * value. setOnline both stores the flag and posts MyOnlineStatus on the default EventBus.
 */
package messaging;

import android.content.Context;

import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

import midator.sneig.livedrama.chat.model.MyInfoModel;
import midator.sneig.livedrama.chat.model.event.MyOnlineStatus;

/**
 * The account the user signed in with, kept on the device.
 */
public final class ChatAccount {

    private static final String PREFS = "chat_account";
    private static final String MY_INFO = "my_info";
    private static final String ONLINE = "online";

    private ChatAccount() {
    }

    /** The signed-in account, or null when signed out. */
    public static MyInfoModel getMyInfo(Context context) {
        // A missing entry reads as null, and Gson turns a null string into a null account; that
        // null is how "signed out" is read.
        return new Gson().fromJson(context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getString(MY_INFO, null), MyInfoModel.class);
    }

    /** Keeps the account, or forgets it when null. */
    public static void saveMyInfo(Context context, MyInfoModel myInfo) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
                .putString(MY_INFO, myInfo == null ? null : new Gson().toJson(myInfo)).apply();
    }

    /** Signed in with the name and password the chat needs. */
    public static boolean isRegistered(Context context) {
        MyInfoModel myInfo = getMyInfo(context);
        // An account saved without a username or password still counts as signed in for
        // AccountState, but not as registered here.
        return myInfo != null && myInfo.getUsername() != null && myInfo.getPassword() != null;
    }

    /** Keeps whether the user shows as online, and announces it. */
    public static void setOnline(Context context, boolean online) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean(ONLINE, online).apply();
        // The event is posted on every call, even when the flag did not change.
        EventBus.getDefault().post(new MyOnlineStatus(online));
    }
}
