/*
 * When an animation ends, detaches the dialog's reels list view from the ViewGroup that holds it;
 * if the view has no parent or its parent is not a ViewGroup, nothing happens.
 */
package com.fentavio.peltedor.verticalfeed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewGroup;
import android.view.ViewParent;

/**
 * [AnimatorListenerAdapter] that removes the reels list of a [VerticalFeedDialog]
 * from its parent when the animation ends.
 */
public final class DetachOnEndListener extends AnimatorListenerAdapter { public DetachOnEndListener(VerticalFeedDialog group) {
    super();
    this.group = group;
}
    public final VerticalFeedDialog group;

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        // The parent is read when the animation ends, so the view is removed from whichever parent
        // holds it at that moment.
        final ViewParent parent = group.getReelsListView().getParent();
        final ViewGroup viewGroup = parent instanceof ViewGroup ? (ViewGroup) parent : null;
        if (viewGroup == null) {
            return;
        }
        viewGroup.removeView(group.getReelsListView());
    }
}
