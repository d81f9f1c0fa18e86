package com.fentavio.peltedor.verticalfeed.layer;

import android.view.animation.Animation;

import com.fentavio.peltedor.util.AnimationEndAdapter;

/**
 * [AnimationEndAdapter] implementation for [StoryDismissGestureListener].
 */
public final class DismissAnimationListener extends AnimationEndAdapter {

    public final ReelsLayerContainerRecyclerView feedView;

    /**
     * Creates an instance of [DismissAnimationListener].
     *
     * @param feedView The ReelsLayerContainer instance.
     */
    public DismissAnimationListener(ReelsLayerContainerRecyclerView feedView) {
        super();
        this.feedView = feedView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // The dismiss callback runs only once the shrink animation has finished, so the story is
        // out of sight first.
        feedView.getOnDismissed().invoke();
    }
}
