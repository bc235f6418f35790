/*
 * Starts a local backend server and playlist server from their stored data, adds to the backend
 * settings a playlist object whose url is the playlist server's API URL, and saves those settings
 * as the app's remote settings. Tests edit backend.settings() and save settingsJson() again to
 * change what the next activity loads.
 */
package testing;

import android.content.Context;

import com.google.gson.JsonObject;

import standin.BackendServer;
import standin.PlaylistServer;
import utils.AppConfig;

/**
 * The backend and playlist stand-ins on 127.0.0.1, with the backend's and the app's remote settings
 * pointed at them.
 */
public final class StandIns implements AutoCloseable {

    public final BackendServer backend;
    public final PlaylistServer playlist;

    public StandIns(Context context) throws Exception {
        backend = BackendServer.withStoredData();
        playlist = PlaylistServer.withStoredPlaylist();
        JsonObject playlistSettings = new JsonObject();
        playlistSettings.addProperty("url", playlist.apiUrl());
        backend.settings().add("playlist", playlistSettings);
        AppConfig.saveRemoteSettings(context, backend.settingsJson());
    }

    @Override
    public void close() {
        backend.stop();
        playlist.stop();
    }
}
