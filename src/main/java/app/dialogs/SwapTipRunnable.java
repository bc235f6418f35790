/*
 * Runnable that spotlights the action_swap item in LiveActivity's toolbar with the
 * message_swap_chat text. It uses the same styling as the edit tip. TutorialHelper posts it with
 * the "action_swap" key, and SwapTipListener records that key once the tip closes.
 */
package app.dialogs;

import android.app.Activity;
import android.content.Context;
import android.graphics.Typeface;

import midator.app.tv.R;
import midator.sneig.livedrama.activities.LiveActivity;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetView;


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
        // The toolbar is looked up through LiveActivity.getInstance() when the runnable executes,
        // not when it is created. That activity instance must exist at that moment, and its
        // toolbar must contain action_swap.
        TapTargetView.showFor(activity,
                TapTarget.forToolbarMenuItem(
                        LiveActivity.getInstance().toolbar,
                        R.id.action_swap,
                        context.getResources().getString(R.string.message_swap_chat))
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
                new SwapTipListener(this)
        );
    }
}
