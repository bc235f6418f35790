/*
 * Recognises playlist URLs that carry Xtream fields, rewrites them into a get.php request and
 * downloads that on a background thread with HttpURLConnection instead of Volley. A static flag
 * allows only one such download at a time. It is set in tryDirectFetch and cleared when run ends
 * or when the thread fails to start. The downloaded text goes to M3uRequest.parseNetworkResponse,
 * so parsing, database updates and events match the Volley path.
 */
package app.playlist;

import midator.app.tv.R;
import midator.sneig.livedrama.M3uPlayer.model.event.M3uDownloaded;

import com.android.volley.NetworkResponse;
import com.android.volley.Request;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Fetches an Xtream Codes playlist directly from its host.
 *
 * Xtream URL format:
 *   ...url={host}&mode={type}&username={user}&password={pass}---{suffix}
 *   → fetch {host}/get.php?username={user}&password={pass}&type=m3u_plus
 */
public class XtreamUrlFetcher implements Runnable {

    private final M3uLoader loader;
    private final String url;
    /**
     * Shared by every instance. It stays true from the moment a fetch is claimed until its run
     * finishes.
     */
    private static final AtomicBoolean fetching = new AtomicBoolean(false);

    XtreamUrlFetcher(M3uLoader loader, String url) {
        this.loader = loader;
        this.url = url;
    }

    /**
     * Returns true if {@code urlString} was handled here: a direct fetch was
     * started, or an error was posted for a URL that is not a valid Xtream URL.
     * Returns false for null and for the app's own API URLs.
     */
    public static boolean tryDirectFetch(M3uLoader loader, String urlString) {
        if (urlString == null) return false;
        if (urlString.contains("backend.example") && urlString.contains("androidApi.php")) return false;

        String xtreamUrl = buildXtreamUrl(urlString);
        if (xtreamUrl != null) {
            // only one direct fetch at a time
            if (fetching.compareAndSet(false, true)) {
                try {
                    new Thread(new XtreamUrlFetcher(loader, xtreamUrl), "direct-xtream").start();
                } catch (Throwable e) {
                    fetching.set(false);
                    postError("Error: " + e.getMessage());
                }
            }
            // A call made while another fetch is running starts nothing but still returns true, so
            // the loader does not fall back to Volley.
            return true;
        }

        postError("Error: invalid xtream url");
        return true;
    }

    /**
     * Converts  ...url={host}&mode={type}&username={u}&password={p}---{suffix}
     * into      {host}/get.php?username={u}&password={p}&type=m3u_plus
     */
    private static String buildXtreamUrl(String fullUrl) {
        // Worked example: url=H/&mode=M&username=U&password=P---S gives host H, user U and
        // password P, which yields H/get.php?username=U&password=P&type=m3u_plus.
        int urlStart = fullUrl.indexOf("url=");
        if (urlStart < 0) return null;
        urlStart += 4;

        int modeEnd = fullUrl.indexOf("&mode=", urlStart);
        // indexOf from urlStart returns -1 or a position at or after it, so this test catches only
        // a missing "&mode=".
        if (modeEnd < urlStart) return null;

        String host = fullUrl.substring(urlStart, modeEnd);
        while (host.endsWith("/")) host = host.substring(0, host.length() - 1);

        int usernameIdx = fullUrl.indexOf("&username=", modeEnd);
        if (usernameIdx < 0) return null;
        usernameIdx += "&username=".length();

        int passwordIdx = fullUrl.indexOf("&password=", usernameIdx);
        // Also rejects an empty username, where "&password=" starts right at usernameIdx.
        if (passwordIdx <= usernameIdx) return null;

        String username = fullUrl.substring(usernameIdx, passwordIdx);
        passwordIdx += "&password=".length();
        String passwordPart = fullUrl.substring(passwordIdx);
        int altSeparator = passwordPart.indexOf("---");
        // Without "---", the whole rest of the URL is taken as the password.
        String password = altSeparator >= 0 ? passwordPart.substring(0, altSeparator) : passwordPart;

        return host + "/get.php?username=" + username + "&password=" + password + "&type=m3u_plus";
    }

    private static void postError(String message) {
        EventBus.getDefault().post(new M3uDownloaded(false, message));
    }

    @Override
    public void run() {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setConnectTimeout(30_000);
            conn.setReadTimeout(120_000);
            conn.setRequestProperty("User-Agent",
                    "Mozilla/5.0 (Linux; Android 12; Mobile) AppleWebKit/537.36 "
                    + "(KHTML, like Gecko) Chrome/120.0.0.0 Mobile Safari/537.36");

            int code = conn.getResponseCode();
            // Any status outside 2xx ends the fetch with an error event.
            if (code < 200 || code >= 300) {
                postError("Error: HTTP " + code);
                conn.disconnect();
                return;
            }

            InputStream is = conn.getInputStream();
            BufferedReader reader = new BufferedReader(new InputStreamReader(is, "UTF-8"));
            StringBuilder sb = new StringBuilder();
            String line;
            int extinfCount = 0;
            while ((line = reader.readLine()) != null) {
                sb.append(line).append('\n');
                if (line.startsWith("#EXTINF")) extinfCount++;
                // Reading stops once more than 8,000,000 characters are buffered and either 20,000
                // #EXTINF lines have been seen or the line just read starts with "#".
                if (sb.length() > 8_000_000 && (extinfCount >= 20_000 || line.startsWith("#"))) break;
            }
            conn.disconnect();

            // Text with no #EXTINF line is not parsed and posts the no-content message instead.
            if (extinfCount > 0) {
                byte[] bytes = sb.toString().getBytes("UTF-8");
                NetworkResponse response = new NetworkResponse(bytes, null);
                // The parse runs on this thread, not through Volley's queue.
                new M3uRequest(loader, Request.Method.GET, url, null, null, "M3U_MODEL")
                        .parseNetworkResponse(response);
            } else {
                postError(loader.context.getResources().getString(R.string.message_channels_no_content));
            }
        } catch (Throwable e) {
            postError("Error: " + e.getMessage());
        } finally {
            // Clearing the flag here, after success and after every failure, lets the next
            // tryDirectFetch start a new fetch.
            fetching.set(false);
            if (conn != null) conn.disconnect();
        }
    }
}
