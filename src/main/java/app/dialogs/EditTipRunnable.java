package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import androidx.appcompat.widget.Toolbar;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import sg.bigo.ads.R;

/**
 * Shows the edit tip on the action_edit item of the given toolbar. The listener gets this runnable
 * so it can reach the context and key.
 */
class EditTipRunnable implements Runnable {
    final Activity activity;
    final Toolbar toolbar;
    final Context context;
    final String key;

    EditTipRunnable(Activity activity, Toolbar toolbar, Context context, String key) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.context = context;
        this.key = key;
    }

    @Override
    public void run() {
        // The text comes from message_drag_and_drop. Colour ids come from both the app's R class
        // and the imported R class.
        TapTargetView.showFor(activity,
                TapTarget.forToolbarMenuItem(
                        toolbar,
                        midator.app.tv.R.id.action_edit,
                        context.getResources().getString(midator.app.tv.R.string.message_drag_and_drop))
                        .p(midator.app.tv.R.color.colorAccent)
                        .o(0.96f)
                        .r(R.color.white)
                        .z(20)
                        .x(R.color.white)
                        .f(10)
                        .d(R.color.white)
                        .u(R.color.white)
                        .v(Typeface.SANS_SERIF)
                        .h(R.color.black)
                        .k(true)
                        .b(true)
                        .w(true)
                        .B(true)
                        .t(20),
                new EditTipListener(this)
        );
    }
}
