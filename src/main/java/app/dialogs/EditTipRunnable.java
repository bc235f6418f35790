/*
 * Runnable that shows the edit tip: a TapTargetView spotlight on the toolbar's action_edit item.
 * TutorialHelper posts it to the main looper only when the "action_edit" key is not yet recorded.
 * Its EditTipListener then records that key when the tip is cancelled or dismissed, so the
 * spotlight normally appears once.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.Toolbar;

import midator.app.tv.R;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;


class EditTipRunnable implements Runnable {
    final Activity activity;
    final Toolbar toolbar;
    final Context context;
    /**
     * The preference key passed on to EditTipListener; TutorialHelper supplies "action_edit".
     */
    final String key;

    EditTipRunnable(Activity activity, Toolbar toolbar, Context context, String key) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.context = context;
        this.key = key;
    }

    /**
     * Runs on the main thread because showFor adds a view to the activity's window. The toolbar
     * must already hold an action_edit menu item. Because the tip is cancelable, a tap outside it
     * also closes it.
     */
    @Override
    public void run() {
        // The text comes from message_drag_and_drop. Colour ids come from both the app's R class
        // and the platform's android.R class.
        TapTargetView.showFor(activity,
                TapTarget.forToolbarMenuItem(
                        toolbar,
                        R.id.action_edit,
                        context.getResources().getString(R.string.message_drag_and_drop))
                        .outerCircleColor(R.color.colorAccent)
                        .outerCircleAlpha(0.96f)
                        .targetCircleColor(android.R.color.white)
                        .titleTextSize(20)
                        .titleTextColor(android.R.color.white)
                        .descriptionTextSize(10)
                        .descriptionTextColor(android.R.color.white)
                        .textColor(android.R.color.white)
                        .textTypeface(Typeface.SANS_SERIF)
                        .dimColor(android.R.color.black)
                        .drawShadow(true)
                        .cancelable(true)
                        .tintTarget(true)
                        .transparentTarget(true)
                        .targetRadius(20),
                new EditTipListener(this)
        );
    }
}
