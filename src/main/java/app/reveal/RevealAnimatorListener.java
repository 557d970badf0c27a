/*
 * Forwards animator start and end events to a CircularRevealWidget, with kind choosing between two
 * behaviours that stay fixed after construction.
 */
package app.reveal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class RevealAnimatorListener extends AnimatorListenerAdapter {
    // 0 builds and releases the reveal; any other value resets the radius when the animation ends
    public final int kind;
    public final CircularRevealWidget target;

    public RevealAnimatorListener(CircularRevealWidget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onAnimationStart(Animator animation) {
        switch (this.kind) {
            case 0:
                this.target.startReveal();
                return;
            default:
                // Non-zero kinds add nothing at start and defer to the adapter.
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                this.target.finishReveal();
                return;
            default:
                // Reads the current info, sets its radius to Float.MAX_VALUE and hands it back
                // through setRevealInfo, so the widget receives the change through its setter.
                RevealInfo revealInfo = this.target.getRevealInfo();
                revealInfo.radius = Float.MAX_VALUE;
                this.target.setRevealInfo(revealInfo);
                return;
        }
    }
}
