/*
 * TapTargetView listener for the swap tip. Every kind of tap, whether on the target, a long press
 * or on the outer circle, closes the tip with dismiss(true). On a cancel or a dismissal the
 * listener writes the owning SwapTipRunnable's key through AppConfig, which stops TutorialHelper
 * from showing the swap tip again.
 */
package app.dialogs;

import com.getkeepsafe.taptargetview.TapTargetView;

import utils.AppConfig;

/**
 * Listener for the swap tip. The key is written only from onTargetCancel and onTargetDismissed.
 */
class SwapTipListener extends TapTargetView.Listener
{
    /**
     * Holds the context and key used when the tip is marked as shown.
     */
    final SwapTipRunnable runnable;

    SwapTipListener(SwapTipRunnable runnable) {
        this.runnable = runnable;
    }

    @Override
    public void onOuterCircleClick(TapTargetView view)
    {
        super.onOuterCircleClick(view);
        view.dismiss(true);
    }

    @Override
    public void onTargetCancel(TapTargetView view)
    {
        super.onTargetCancel(view);
        AppConfig.markTipShown(runnable.context, runnable.key);
    }

    @Override
    public void onTargetClick(TapTargetView view)
    {
        super.onTargetClick(view);
        view.dismiss(true);
    }

    @Override
    public void onTargetDismissed(TapTargetView view, boolean outside)
    {
        super.onTargetDismissed(view, outside);
        AppConfig.markTipShown(runnable.context, runnable.key);
    }

    @Override
    public void onTargetLongClick(TapTargetView view)
    {
        super.onTargetLongClick(view);
        view.dismiss(true);
    }
}
