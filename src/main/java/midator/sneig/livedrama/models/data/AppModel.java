/*
 * Holds an app's name and icon text for the grid; nothing here assigns them, so they stay null
 * unless filled reflectively, as by a JSON parser.
 */
package midator.sneig.livedrama.models.data;

/**
 * An app shown in the apps grid.
 */
public class AppModel {

    private String name;
    private String icon;

    public String getName() {
        return name;
    }

    public String getIcon() {
        return icon;
    }
}
