/*
 * Answers account questions for the screens from two sources, the account ChatAccount keeps on the
 * device and the remote settings in AppConfig. Nothing here is stored or changed.
 */
package helpers;

import android.content.Context;

import messaging.ChatAccount;
import midator.sneig.livedrama.chat.model.MyInfoModel;
import utils.AppConfig;
import utils.StringUtil;

/**
 * What the signed-in account allows.
 */
public final class AccountState {

    private AccountState() {
    }

    public static boolean isSignedIn(Context context) {
        // Any stored account counts, even one with no profile id or password.
        return ChatAccount.getMyInfo(context) != null;
    }

    /** Signed in with a profile on the server. */
    public static boolean isProfileAvailable(Context context) {
        MyInfoModel myInfo = ChatAccount.getMyInfo(context);
        // A null or empty profile id counts as no profile.
        return myInfo != null && !StringUtil.isEmpty(myInfo.getProfileId());
    }

    /** The remote settings switch the chat off. */
    public static boolean isChatDisabled(Context context) {
        return !AppConfig.getRemoteSettings(context).getFeatures().isChatEnabled();
    }
}
