/*
 * Animator listener whose action at the end of an animation depends on mode. Mode 0 hides the
 * fragment's overlay and expands its app bar, mode 1 hides the target view, and any other mode
 * passes the animation to a one-argument function.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    /**
     * Its real type must match the mode, or the cast at the end of the animation throws
     * ClassCastException.
     */
    public final Object target;
    public final int mode;

    public VisibilityAnimatorListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    private final void onAnimationIgnored(Animator animation) {}

    @Override
    public void onAnimationStart(Animator animation) {
        switch (mode) {
            // Mode 2 does nothing at start. The other modes call AnimatorListenerAdapter, whose
            // method is empty.
            case 2:
                break;
            default:
                super.onAnimationStart(animation);
                break;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 0: {
                RestaurantDetailFragment fragment = (RestaurantDetailFragment) target;
                fragment.getBinding().overlayView.setVisibility(View.GONE);
                fragment.setAppBarExpanded(true);
                break;
            }
            case 1: {
                ((View) target).setVisibility(View.GONE);
                break;
            }
            default: {
                // The image viewer's dismiss callback (library not served here) is a plain one-argument function.
                ((kotlin.jvm.functions.Function1) target).invoke(animation);
                break;
            }
        }
    }
}
