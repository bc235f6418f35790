// Stand-in for the playlist host, which is outside the app (see README: stubs/). A small HTTP
// server on 127.0.0.1 that serves one M3U playlist in the two forms the app fetches.
package standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

/**
 * Serves the playlist on the app's API form (a path holding "backend.example/androidApi.php") and on
 * Xtream's get.php?username=..&password=..&type=m3u_plus, which answers 401 unless the user and
 * password are the ones it holds.
 */
public class PlaylistServer {

    private final HttpServer server;
    private final String user;
    private final String password;
    private volatile String playlist;

    public PlaylistServer(String playlist, String user, String password) throws IOException {
        this.playlist = playlist;
        this.user = user;
        this.password = password;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", this::handle);
        server.start();
    }

    /** The server with the playlist in stubs/data/playlist.m3u. */
    public static PlaylistServer withStoredPlaylist() throws IOException {
        return new PlaylistServer(Files.readString(Paths.get("stubs/data/playlist.m3u")), "demo", "demo");
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    /** The app's own API address of the playlist. */
    public String apiUrl() {
        return baseUrl() + "/backend.example/androidApi.php?action=playlist";
    }

    public void setPlaylist(String playlist) {
        this.playlist = playlist;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        String query = exchange.getRequestURI().getQuery();
        int status = 404;
        if (path.contains("backend.example/androidApi.php")) {
            status = 200;
        } else if (path.endsWith("/get.php") && query != null) {
            // The parameters must come in this order, with each value followed by '&' and the
            // query ending in type=m3u_plus; an Xtream server reads them by name in any order.
            boolean known = query.contains("username=" + user + "&") && query.contains("password=" + password + "&")
                    && query.endsWith("type=m3u_plus");
            status = known ? 200 : 401;
        }
        byte[] body = status == 200 ? playlist.getBytes(StandardCharsets.UTF_8) : new byte[0];
        exchange.getResponseHeaders().set("Content-Type", "audio/x-mpegurl; charset=utf-8");
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
