/*
 * Saves and restores a RecyclerView's scroll position. startTracking enables restoring and
 * attaches a ScrollPositionListener, which writes firstVisiblePosition, firstVisibleView and
 * offset into this object. restorePosition then scrolls a LinearLayoutManager back to that
 * position and offset.
 */
package com.branotra.sm.ui.infinitescroll;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.Objects;

public final class ScrollPositionTracker {
    /**
     * Stays false until startTracking runs, so restorePosition does nothing before then.
     */
    public boolean restoreEnabled;
    /**
     * Defaults to 0 with offset 0, so a restore before any scroll goes to the first item.
     */
    public int firstVisiblePosition;
    public float offset = 0.0F;
    public View firstVisibleView;
    public final RecyclerView recyclerView;

    public ScrollPositionTracker(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    /**
     * Each call adds another listener, and all of them write the same fields.
     */
    public final void startTracking() {
        this.restoreEnabled = true;
        ScrollPositionListener listener = new ScrollPositionListener(this);
        this.recyclerView.addOnScrollListener((RecyclerView.OnScrollListener) listener);
    }

    public final void restorePosition() {
        // Other layout managers are ignored. The int cast truncates the offset toward zero, so
        // -12.7 becomes -12.
        if (this.restoreEnabled && this.recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            RecyclerView.LayoutManager lm = recyclerView.getLayoutManager();
            Objects.requireNonNull(lm, "null cannot be cast to non-null type androidx.recyclerview.widget.LinearLayoutManager");
            ((LinearLayoutManager) lm).scrollToPositionWithOffset(this.firstVisiblePosition, (int) this.offset);
        }

    }
}
