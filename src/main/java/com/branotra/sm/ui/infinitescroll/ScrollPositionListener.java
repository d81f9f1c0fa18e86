/*
 * Feeds a ScrollPositionTracker with the list's current position while a RecyclerView with a
 * LinearLayoutManager is dragging or settling. It records the first visible position, that item's
 * view, and the view's distance from the list's start edge. The tracker later passes the position
 * and offset to scrollToPositionWithOffset.
 */
package com.branotra.sm.ui.infinitescroll;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ScrollPositionListener extends RecyclerView.OnScrollListener {
    public final ScrollPositionTracker tracker;

    public ScrollPositionListener(ScrollPositionTracker tracker) {
        this.tracker = tracker;
    }

    // Remembers the first visible item and its offset while the user scrolls.
    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Throws NullPointerException for a null RecyclerView.
        recyclerView.getClass();
        super.onScrolled(recyclerView, dx, dy);

        // Callbacks that arrive while the scroll state is idle, or with any other layout manager,
        // leave the tracker unchanged.
        if (recyclerView.getLayoutManager() instanceof LinearLayoutManager && recyclerView.getScrollState() != RecyclerView.SCROLL_STATE_IDLE) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            Objects.requireNonNull(layoutManager, "null cannot be cast to non-null type androidx.recyclerview.widget.LinearLayoutManager");
            LinearLayoutManager lm = (LinearLayoutManager) layoutManager;
            // Can be NO_POSITION (-1) when nothing is visible. findViewByPosition then gives null,
            // and the offset keeps its previous value.
            int firstVisiblePos = lm.findFirstVisibleItemPosition();
            tracker.firstVisiblePosition = firstVisiblePos;
            View firstView = lm.findViewByPosition(firstVisiblePos);
            tracker.firstVisibleView = firstView;
            if (firstView != null) {
                // Vertical lists use the view's y and horizontal lists its x, both relative to the
                // RecyclerView.
                tracker.offset = lm.getOrientation() == RecyclerView.HORIZONTAL ? firstView.getX() : firstView.getY();
                if (lm.getOrientation() == RecyclerView.HORIZONTAL) {
                    float currentOffset = tracker.offset;
                    int paddingStart = recyclerView.getPaddingStart();
                    ViewGroup.LayoutParams layoutParams = firstView.getLayoutParams();
                    // Only horizontal lists subtract the start padding plus the view's start
                    // margin. Example: x = 40, paddingStart 16, marginStart 8 → offset 16.
                    // Vertical lists keep the raw y.
                    tracker.offset = currentOffset - (float) (paddingStart + (layoutParams instanceof ViewGroup.MarginLayoutParams
                            ? ((ViewGroup.MarginLayoutParams) layoutParams).getMarginStart() : 0));
                }
            }
        }
    }
}
