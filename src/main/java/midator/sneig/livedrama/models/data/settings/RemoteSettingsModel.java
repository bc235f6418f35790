package midator.sneig.livedrama.models.data.settings;

/**
 * The settings the backend hands out; the fields' values here are the defaults shipped with the app.
 */
public class RemoteSettingsModel {

    private ServerModel server = new ServerModel();

    public ServerModel getServer() {
        return server;
    }
}
