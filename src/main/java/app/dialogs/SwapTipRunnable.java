package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import midator.sneig.livedrama.activities.LiveActivity;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;

import sg.bigo.ads.R;

/**
 * Shows the swap tip on the action_swap item of LiveActivity's toolbar.
 */
class SwapTipRunnable implements Runnable {
    final Activity activity;
    final Context context;
    final String key;

    SwapTipRunnable(Activity activity, Context context, String key) {
        this.activity = activity;
        this.context = context;
        this.key = key;
    }

    @Override
    public void run() {
        // The toolbar comes from LiveActivity.getInstance(), not from the activity passed in, so
        // that instance must exist when this runs.
        TapTargetView.showFor(activity,
                TapTarget.forToolbarMenuItem(
                        LiveActivity.getInstance().toolbar,
                        midator.app.tv.R.id.action_swap,
                        context.getResources().getString(midator.app.tv.R.string.message_swap_chat))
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
                new SwapTipListener(this)
        );
    }
}
