/*
 * Reports one move animation's start and end to its RecyclerItemAnimator and undoes leftover
 * translation if the move is cancelled. When the animation ends, it dispatches the finish, removes
 * the holder from moveAnimations and lets the animator check for overall completion.
 */
package com.fentavio.peltedor.util.recyclerview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.RecyclerView;

public final class MoveAnimatorListener extends AnimatorListenerAdapter {

    public final ViewPropertyAnimator animator;

    public final View itemView;

    public final RecyclerView.ViewHolder holder;

    public final int fromX;

    public final int fromY;

    public final RecyclerItemAnimator adapter;

    public MoveAnimatorListener(RecyclerItemAnimator adapter, RecyclerView.ViewHolder holder, int fromX, View itemView, int fromY, ViewPropertyAnimator animator) {
        this.adapter = adapter;
        this.holder = holder;
        this.fromX = fromX;
        this.itemView = itemView;
        this.fromY = fromY;
        this.animator = animator;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        adapter.dispatchMoveStarting(holder);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        // Only axes with a non-zero fromX or fromY were animated, so only those are reset; a
        // cancel is still followed by onAnimationEnd, which does the bookkeeping.
        if (fromX != 0) {
            itemView.setTranslationX(0f);
        }
        if (fromY != 0) {
            itemView.setTranslationY(0f);
        }
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // Detaching the listener keeps this instance out of later animations on the same view.
        this.animator.setListener(null);
        adapter.dispatchMoveFinishedSafely(holder);
        adapter.moveAnimations.remove(holder);
        adapter.dispatchFinishedWhenDone();
    }

}
