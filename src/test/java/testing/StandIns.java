package testing;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import standin.BackendServer;
import standin.PlaylistServer;
import utils.AppConfig;

/**
 * The backend and playlist stand-ins on 127.0.0.1, with the app's remote settings pointed at them.
 */
public final class StandIns implements AutoCloseable {

    public final BackendServer backend;
    public final PlaylistServer playlist;

    public StandIns(Context context) throws Exception {
        backend = BackendServer.withStoredData();
        playlist = PlaylistServer.withStoredPlaylist();
        AppConfig.saveRemoteSettings(context, settings(null));
    }

    /** The backend's settings with the playlist address, changed by the JSON object given. */
    public String settings(String changes) {
        JsonObject settings = JsonParser.parseString(backend.settingsJson()).getAsJsonObject();
        JsonObject playlistSettings = new JsonObject();
        playlistSettings.addProperty("enabled", true);
        playlistSettings.addProperty("url", playlist.apiUrl());
        settings.add("playlist", playlistSettings);
        if (changes != null) {
            JsonParser.parseString(changes).getAsJsonObject().entrySet().forEach(e -> settings.add(e.getKey(), e.getValue()));
        }
        return settings.toString();
    }

    @Override
    public void close() {
        backend.stop();
        playlist.stop();
    }
}
