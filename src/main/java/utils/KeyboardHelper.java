/*
 * Controls the soft keyboard of an activity's window. showKeyboard forces it visible through the
 * window's soft input mode. restoreKeyboard switches that mode to always hidden and then closes
 * any open keyboard through hideKeyboard. Every method returns at once for a null activity.
 */
package utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

/**
 * The soft keyboard of an activity's window.
 */
public final class KeyboardHelper {

    private KeyboardHelper() {
    }

    /** Opens the keyboard for the focused field. */
    public static void showKeyboard(Activity activity) {
        if (activity == null) return;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    /** Gives the window back its usual keyboard behaviour, closed. */
    public static void restoreKeyboard(Activity activity) {
        if (activity == null) return;
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        hideKeyboard(activity);
    }

    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focus = activity.getCurrentFocus();
        // With nothing focused, the decor view's window token is used, so the window's keyboard
        // can still be closed.
        if (focus == null) focus = activity.getWindow().getDecorView();
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }
}
