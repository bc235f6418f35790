package midator.sneig.livedrama.chat.services;

import android.content.Context;

import logging.Logger;
import messaging.ChatAccount;
import messaging.XmppConnection;
import midator.sneig.livedrama.chat.model.MyInfoModel;
import midator.sneig.livedrama.models.data.settings.RemoteSettingsModel;
import utils.AppConfig;

/**
 * Keeps the signed-in user connected to the chat server while the app is in use.
 */
public final class ConnectXmpp {

    private static final XmppConnection CONNECTION = new XmppConnection();
    private static volatile boolean active;

    private ConnectXmpp() {
    }

    /** While inactive the connection is closed and connect does nothing. */
    public static void setActive(Context context, boolean isActive) {
        active = isActive;
        if (!isActive) new Thread(CONNECTION::disconnect, "xmpp-disconnect").start();
    }

    /** Signs in to the chat server on its own thread; the outcome is posted as MyOnlineStatus. */
    public static void connect(Context context) {
        final Context app = context.getApplicationContext();
        final MyInfoModel myInfo = ChatAccount.getMyInfo(app);
        if (!active || myInfo == null || getState() != XmppConnection.ConnectionState.DISCONNECTED) return;
        final RemoteSettingsModel.ChatServerModel chat = AppConfig.getRemoteSettings(app).getChat();
        new Thread(() -> {
            boolean online = false;
            try {
                CONNECTION.connect(chat.getHost(), chat.getPort(), chat.getDomain(), myInfo.getUsername(), myInfo.getPassword());
                online = true;
            } catch (Exception e) {
                Logger.log("App_test: ConnectXmpp: %s", e.getMessage());
            }
            ChatAccount.setOnline(app, online);
        }, "xmpp-connect").start();
    }

    public static XmppConnection.ConnectionState getState() {
        return CONNECTION.getState();
    }
}
