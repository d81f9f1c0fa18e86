/*
 * Reports one remove animation's start and end to its RecyclerItemAnimator. When the animation
 * ends, it makes the view opaque again, dispatches the finish, drops the holder from
 * removeAnimations and lets the animator check for overall completion.
 */
package com.fentavio.peltedor.util.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class RemoveAnimatorListener extends AnimatorListenerAdapter {

    public final ViewPropertyAnimator animator;

    public final View itemView;

    public final RecyclerView.ViewHolder holder;

    public final RecyclerItemAnimator adapter;

    public RemoveAnimatorListener(RecyclerItemAnimator adapter, RecyclerView.ViewHolder holder, ViewPropertyAnimator animator, View itemView) {
        this.adapter = adapter;
        this.holder = holder;
        this.animator = animator;
        this.itemView = itemView;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        adapter.dispatchRemoveStarting(holder);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        this.animator.setListener(null);
        // Alpha goes back to 1 before the holder is reported finished, so a reused view doesn't
        // keep whatever alpha the animation left it at.
        itemView.setAlpha(1);
        adapter.dispatchRemoveFinishedSafely(holder);
        adapter.removeAnimations.remove(holder);
        adapter.dispatchFinishedWhenDone();
    }

}
