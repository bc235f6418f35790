/*
 * Carries one backup server's type and raw data as plain strings; nothing here parses the data or
 * assigns either field, so both stay null unless filled reflectively.
 */
package midator.sneig.livedrama.models.data;

/**
 * A backup server of a channel: its type ("advanced", "double_redirect", "redirect", ...) and data
 * (JSON for the first two, text for a redirect).
 */
public class BackupLiveModel {

    private String type;
    private String data;

    public String getType() {
        return type;
    }

    public String getData() {
        return data;
    }
}
