/*
 * Holds the backend-supplied settings in nested groups for server, update, features, playlist and
 * chat, plus social links and drawer values. Gson builds it through the implicit no-argument
 * constructor, so the initializers here run first: a key missing from the backend JSON keeps its
 * default, while a key sent as null replaces it with null. AppConfig parses a new instance on
 * every read, so changing one here does not change what is stored.
 */
package midator.sneig.livedrama.models.data.settings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The settings the backend hands out; the fields' values here are the defaults shipped with the app.
 */
public class RemoteSettingsModel {

    private ServerModel server = new ServerModel();
    private UpdateModel update = new UpdateModel();
    private String notice;
    private FeaturesModel features = new FeaturesModel();
    private PlaylistSettingsModel playlist = new PlaylistSettingsModel();
    private ChatServerModel chat = new ChatServerModel();
    /**
     * Starts as an empty list, so the links can be iterated before any settings arrive.
     */
    private List<SocialModel> socialLinks = new ArrayList<>();
    /**
     * Starts empty, so RemoteConfig.nav finds no key and returns "" instead of failing.
     */
    private Map<String, String> nav = new HashMap<>();

    public ServerModel getServer() {
        return server;
    }

    public UpdateModel getUpdate() {
        return update;
    }

    /** A text to show the users once, or none. */
    public String getNotice() {
        return notice;
    }

    public FeaturesModel getFeatures() {
        return features;
    }

    public PlaylistSettingsModel getPlaylist() {
        return playlist;
    }

    public ChatServerModel getChat() {
        return chat;
    }

    public List<SocialModel> getSocialLinks() {
        return socialLinks;
    }

    /** Values of the drawer's extra items (links, e-mail), by key. */
    public Map<String, String> getNav() {
        return nav;
    }

    /** Which parts of the app are switched on. */
    public static class FeaturesModel {

        /**
         * Billing stays off and chat on until the backend sends other values.
         */
        private boolean billingEnabled;
        private boolean chatEnabled = true;

        public boolean isBillingEnabled() {
            return billingEnabled;
        }

        public boolean isChatEnabled() {
            return chatEnabled;
        }
    }

    /** The playlist the playlist flavor loads. */
    public static class PlaylistSettingsModel {

        private boolean enabled = true;
        private String url = "https://backend.example/androidApi.php?action=playlist";

        public boolean isEnabled() {
            return enabled;
        }

        public String getUrl() {
            return url;
        }
    }

    /** The chat (XMPP) server. */
    public static class ChatServerModel {

        private String host = "chat.app.example";
        /**
         * 5222 is the standard XMPP client port.
         */
        private int port = 5222;
        private String domain = "chat.app.example";

        public String getHost() {
            return host;
        }

        public int getPort() {
            return port;
        }

        public String getDomain() {
            return domain;
        }
    }

    /** The newest version of the app and where to get it. */
    public static class UpdateModel {

        /**
         * Stays 0, with url and message null, until the backend sends an update entry.
         */
        private long versionCode;
        private String url;
        private String message;

        public long getVersionCode() {
            return versionCode;
        }

        public String getUrl() {
            return url;
        }

        public String getMessage() {
            return message;
        }
    }
}
