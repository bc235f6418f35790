/*
 * Sends BaseParams to the server's "refreshAccount" method and, on result 0, replaces the saved
 * account info with the returned username and profile id. The reply carries no password, so the
 * one read before the request is kept. Failures are only logged and leave the saved info
 * unchanged.
 */
package db;

import android.content.Context;

import com.android.volley.Request;

import org.json.JSONObject;

import java.util.Objects;

import logging.Logger;
import messaging.ChatAccount;
import midator.sneig.livedrama.chat.model.MyInfoModel;
import params.BaseParams;
import utils.AppConfig;
import utils.BackendRequest;
import utils.Crypto;
import utils.StringUtil;
import utils.VolleyManager;

/**
 * Reloads the signed-in account from "refreshAccount" on the server and keeps what it returns.
 */
public class AccountRefresher {

    private String tag = AccountRefresher.class.getName();

    private final Context context;

    public static String getClassName() {
        return AccountRefresher.class.getName();
    }

    public AccountRefresher(Context context, String tag) {
        this.context = context;

        if (!StringUtil.isEmpty(tag))
            this.tag = tag;
    }

    /** Does nothing when signed out. */
    public void refresh() {
        final MyInfoModel myInfo = ChatAccount.getMyInfo(context);
        // No saved info means signed out, so no request is sent.
        if (myInfo == null) return;

        Logger.log("App_test: Networking: %s: run ", tag);

        String url = AppConfig.getRemoteSettings(context).getServer().getUrl() + "refreshAccount";

        Request<String> request = new BackendRequest(url, BaseParams.build(context),
                response -> {
                    try {
                        // A null decryption result makes requireNonNull throw, which is caught and
                        // logged like any parse failure.
                        JSONObject jResult = new JSONObject(Objects.requireNonNull(Crypto.decrypt(response)));
                        if (jResult.getInt("result") == 0) {
                            JSONObject data = jResult.getJSONObject("data");
                            // The password comes from myInfo, read before the request was sent.
                            ChatAccount.saveMyInfo(context, new MyInfoModel(data.getString("username"),
                                    data.getString("profileId"), myInfo.getPassword()));
                        }
                    } catch (Exception e) {
                        Logger.log("App_test: Networking: %s: Exception = %s", tag, e.getMessage());
                    }
                },
                error -> Logger.log("App_test: Networking: %s: onErrorResponse = %s", tag, error.getMessage()));

        VolleyManager.getInstance(context).addToRequestQueue(request, tag);
    }
}
