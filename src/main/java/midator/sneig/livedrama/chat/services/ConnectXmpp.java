/*
 * Drives one shared XmppConnection from a single daemon worker thread. setActive gates connecting
 * and queues a disconnect when switched off, while connect queues a sign-in with the stored
 * account and the chat server from remote settings. Both go through the same single-thread queue,
 * so a disconnect queued before a connect always runs first. Every connect attempt that reaches
 * the worker ends by storing and posting the online flag through ChatAccount.
 */
package midator.sneig.livedrama.chat.services;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
    /** Connects and disconnects run here one at a time, in the order they were asked for. */
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "xmpp");
        // A daemon thread, so a pending task never keeps the process alive.
        thread.setDaemon(true);
        return thread;
    });
    private static volatile boolean active;

    private ConnectXmpp() {
    }

    /** While inactive the connection is closed and connect does nothing. */
    public static void setActive(Context context, boolean isActive) {
        active = isActive;
        // Switching active on queues nothing; a later connect call is needed to sign in.
        if (!isActive) WORKER.execute(CONNECTION::disconnect);
    }

    /**
     * Signs in to the chat server on the worker thread, after any disconnect asked for before; the
     * outcome is posted as MyOnlineStatus.
     */
    public static void connect(Context context) {
        // The task may run after the caller is gone, so only the application context is captured.
        final Context app = context.getApplicationContext();
        final MyInfoModel myInfo = ChatAccount.getMyInfo(app);
        // Only the flag at the time of this call counts; a later setActive(false) queues its
        // disconnect behind this attempt.
        if (!active || myInfo == null) return;
        final RemoteSettingsModel.ChatServerModel chat = AppConfig.getRemoteSettings(app).getChat();
        WORKER.execute(() -> {
            // Runs on the worker, so it sees the state left by every earlier task; a connection
            // that is already open or signed in is kept as it is.
            if (getState() != XmppConnection.ConnectionState.DISCONNECTED) return;
            boolean online = false;
            try {
                CONNECTION.connect(chat.getHost(), chat.getPort(), chat.getDomain(), myInfo.getUsername(), myInfo.getPassword());
                online = true;
            } catch (Exception e) {
                Logger.log("App_test: ConnectXmpp: %s", e.getMessage());
            }
            // Also posted on failure, so listeners learn that the user is offline.
            ChatAccount.setOnline(app, online);
        });
    }

    public static XmppConnection.ConnectionState getState() {
        return CONNECTION.getState();
    }
}
