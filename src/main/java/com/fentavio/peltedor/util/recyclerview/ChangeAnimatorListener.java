/*
 * Reports one change animation's start and end to its RecyclerItemAnimator. When the animation
 * ends, it restores the view to full opacity and zero translation, dispatches the finish, drops
 * the holder from changeAnimations and lets the animator check for overall completion.
 */
package com.fentavio.peltedor.util.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class ChangeAnimatorListener extends AnimatorListenerAdapter {

    public final ViewPropertyAnimator animator;

    public final View itemView;

    public final RecyclerItemAnimator.ChangeInfo changeInfo;

    public final RecyclerItemAnimator adapter;

    public ChangeAnimatorListener(RecyclerItemAnimator adapter, RecyclerItemAnimator.ChangeInfo changeInfo, ViewPropertyAnimator animator, View itemView) {
        this.adapter = adapter;
        this.changeInfo = changeInfo;
        this.animator = animator;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        adapter.dispatchChangeStarting(changeInfo.holder, false);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Clearing the listener first keeps this instance from receiving callbacks from later
        // animations run on the same view's animator.
        this.animator.setListener(null);
        itemView.setAlpha(1f);
        itemView.setTranslationX(0f);
        itemView.setTranslationY(0f);
        RecyclerView.ViewHolder holder = changeInfo.holder;
        // Failures while dispatching are reported to the handler instead of crashing
        try {
            adapter.dispatchChangeFinished(holder, false);
        } catch (Exception e) {
            e.printStackTrace();
            adapter.exceptionHandler.handle(e);
        }
        // Because dispatch failures are caught above, the holder is always removed here, and
        // before dispatchFinishedWhenDone, so that call no longer finds it in changeAnimations.
        adapter.changeAnimations.remove(changeInfo.holder);
        adapter.dispatchFinishedWhenDone();
    }
}
