/*
 * Bundle keys shared by DialogManager.showMessage and the dialog that reads them.
 */
package app.dialogs;

/**
 * The argument keys of VersionFeatureDialog.
 */
public final class VersionFeatureArgs {

    public static final String TITLE = "TITLE";
    public static final String BODY = "BODY";

    private VersionFeatureArgs() {
    }
}
