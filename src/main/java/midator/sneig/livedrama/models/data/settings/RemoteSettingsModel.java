package midator.sneig.livedrama.models.data.settings;

/**
 * The settings the backend hands out; the fields' values here are the defaults shipped with the app.
 */
public class RemoteSettingsModel {

    private ServerModel server = new ServerModel();
    private UpdateModel update = new UpdateModel();
    private String notice;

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

    /** The newest version of the app and where to get it. */
    public static class UpdateModel {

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
