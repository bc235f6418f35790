/*
 * Gathers common request parameters into a new JSONObject on each call: the package name, version
 * name, device language and, when ChatAccount has the user's info, the profile id.
 */
package params;

import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Locale;

import messaging.ChatAccount;
import midator.sneig.livedrama.chat.model.MyInfoModel;

/**
 * The parameters every request to the backend carries: the app, its version, the language and the
 * signed-in profile.
 */
public final class BaseParams {

    private BaseParams() {
    }

    public static JSONObject build(Context context) {
        JSONObject params = new JSONObject();
        // Keys are put in order, so a failure keeps those before it: if the package info can't be
        // read, only app is sent.
        try {
            params.put("app", context.getPackageName());
            params.put("version", context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
            // getLanguage gives the language code alone, such as "en" for an English locale of any
            // country.
            params.put("lang", Locale.getDefault().getLanguage());
            MyInfoModel myInfo = ChatAccount.getMyInfo(context);
            // Left out entirely, not sent empty, when getMyInfo returns null.
            if (myInfo != null) params.put("profile_id", myInfo.getProfileId());
        } catch (JSONException | PackageManager.NameNotFoundException e) {
            // the parameters gathered so far are sent
        }
        return params;
    }
}
