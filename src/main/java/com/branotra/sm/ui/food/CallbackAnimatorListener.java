/*
 * Adapts an optional no-argument callback to Animator.AnimatorListener so the callback runs once
 * when an animation stops, whether it ends normally or is cancelled.
 */
package com.branotra.sm.ui.food;

import android.animation.Animator;

import kotlin.jvm.functions.Function0;

public final class CallbackAnimatorListener implements Animator.AnimatorListener {
    public final Function0 callback;
    /**
     * True only between a cancel and the end report that follows it. The flag is reset there, so
     * the listener can serve a later run of the animation.
     */
    private boolean cancelled;

    public CallbackAnimatorListener(Function0 function0) {
        this.callback = function0;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        // A cancelled Animator also reports end, which is skipped so the callback runs once.
        this.cancelled = true;
        // A null callback makes both stop events do nothing beyond updating the flag.
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        if (this.cancelled) {
            this.cancelled = false;
            return;
        }
        Function0 function0 = this.callback;
        if (function0 != null) {
            function0.invoke();
        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
