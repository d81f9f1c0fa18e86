package com.fentavio.peltedor.verticalfeed.layer;

import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import androidx.core.view.ViewGroupKt;

import com.fentavio.peltedor.util.ui.UiViewUtils;
import com.fentavio.peltedor.util.ui.SwipeDetector.SwipeGestureListener;

import java.util.Iterator;

/**
 * Dismisses the current story when it is swiped far enough horizontally,
 * otherwise resets the feed's children.
 */
public final class StoryDismissGestureListener implements SwipeGestureListener {
    public final ReelsLayerContainerRecyclerView feedView;

    /**
     * Creates an instance of [StoryDismissGestureListener].
     *
     * @param feedView The ReelsLayerContainer instance.
     */
    public StoryDismissGestureListener(ReelsLayerContainerRecyclerView feedView) {
        this.feedView = feedView;
    }

    @Override
    public void onSwipe(
            float beginRawX,
            MotionEvent event) {
        View currentView = feedView.getChildAt(0);
        VerticalFeedLayerView currentStoryLayerView = currentView instanceof VerticalFeedLayerView ? (VerticalFeedLayerView) currentView : null;
        if (currentStoryLayerView == null) {
            return;
        }

        // Only a rightward drag counts; a leftward one gives a negative distance.
        float distX = event.getRawX() - beginRawX;
        // The threshold is 35% of the measured width. For example, a width of 1080 needs more than
        // 378 px.
        if (distX > ((float) feedView.getMeasuredWidth()) * 0.35f) {
            final Integer currentStoryIndex = feedView.getPeltedorCurrentIndex();
            final int storiesSize = feedView.getStories().size();
            // The story shrinks toward the right edge, or toward the left edge when it is the last
            // story. A null index counts as not last.
            float pivotX = (float) (currentStoryIndex == null || currentStoryIndex.intValue() != storiesSize - 1 ? feedView.getWidth() : 0);
            float pivotY = (float) (feedView.getHeight() / 2);
            // Scales from full size to zero on both axes around an absolute pivot at mid-height.
            Animation animation = new ScaleAnimation(1f, 0f, 1f, 0f, Animation.ABSOLUTE, pivotX, Animation.ABSOLUTE, pivotY);
            animation.setAnimationListener(new DismissAnimationListener(feedView));
            animation.setDuration(200);
            currentStoryLayerView.startAnimation(animation);
        } else {
            // A short swipe puts every child of the feed back in its resting state and turns
            // horizontal scrolling off, rather than dismissing.
            for (Iterator<View> iterator = ViewGroupKt.getChildren(feedView).iterator(); iterator.hasNext(); ) {
                View view = iterator.next();
                UiViewUtils.hideView(view);
            }
            feedView.setHorizontalScrollActive(false);
        }
    }
}
