package app.dialogs;

import com.getkeepsafe.taptargetview.TapTargetView;

import utils.AppConfig;

/**
 * Listener for the swap tip. The key is written only from b and onTargetDismissed.
 */
class SwapTipListener extends TapTargetView.Listener
{
    final SwapTipRunnable runnable;

    SwapTipListener(SwapTipRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void a(TapTargetView view)
    {
        super.a(view);
        view.j(true);
    }

    @Override
    public void b(TapTargetView view)
    {
        super.b(view);
        AppConfig.markTipShown(runnable.context, runnable.key);
    }

    @Override
    public void c(TapTargetView view)
    {
        super.c(view);
        view.j(true);
    }

    @Override
    public void onTargetDismissed(TapTargetView view, boolean outside)
    {
        super.onTargetDismissed(view, outside);
        // Dismissal records the key whether or not it came from outside the target.
        AppConfig.markTipShown(runnable.context, runnable.key);
    }

    @Override
    public void e(TapTargetView view)
    {
        super.e(view);
        view.j(true);
    }
}
