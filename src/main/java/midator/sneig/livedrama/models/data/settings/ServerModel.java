/*
 * Holds the backend base addresses, support e-mail and privacy page, with defaults Gson keeps for
 * keys the backend omits. The base addresses end in a slash because callers append endpoint names
 * directly, as RemoteConfig does with "getSettings".
 */
package midator.sneig.livedrama.models.data.settings;

/**
 * The backend's addresses; the clients append the endpoint names to them.
 */
public class ServerModel {

    private String url = "https://backend.example/api/";
    private String couponUrl = "https://backend.example/api/";
    private String supportEmail = "support@app.example";
    private String privacyUrl = "https://app.example/privacy";

    public String getUrl() {
        return url;
    }

    public String getCouponUrl() {
        return couponUrl;
    }

    public String getSupportEmail() {
        return supportEmail;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }
}
