/*
 * Carries one social link's name, address and icon address as strings; nothing here assigns them,
 * so they stay null unless filled reflectively.
 */
package midator.sneig.livedrama.models.data.settings;

/**
 * A social link of the app: its name, address and icon.
 */
public class SocialModel {

    private String name;
    private String url;
    private String iconUrl;

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }

    public String getIconUrl() {
        return iconUrl;
    }
}
