/*
 * Visibility and layout helpers for RecyclerView. getVisibleItemPositions and forEachVisibleItem
 * share one measure: each attached child's global visible rect is checked against the list's own
 * through Outlines.visiblePercent, and its adapter position is kept when the result reaches 100 or
 * a given threshold. The listener helpers here and in this package rerun that measure on layout
 * and scroll events, so callers get repeated reports. Only a LinearLayoutManager, including
 * GridLayoutManager, is handled; anything else logs a warning.
 */
package com.branotra.sm.util.ext;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import app.logging2.AppLogger;

import java.util.ArrayList;

public abstract class RecyclerViewUtils {


    /**
     * The scroller's view-tree scroll notifications and the list's own scroll events run the same
     * action, so it fires when either the outer NestedScrollView or the list moves.
     */
    public static final void observeNestedScroll(RecyclerView recyclerView, NestedScrollView scroller, Function1 callback) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        LinearLayoutManager layoutManager = manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
        if (layoutManager != null) {
            // GUESS (the merged action's body is lost): each scroll reports the fully visible positions.
            Runnable action = () -> callback.invoke(getVisibleItemPositions(recyclerView));
            scroller.getViewTreeObserver().addOnScrollChangedListener(action::run);
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView view, int dx, int dy) {
                    action.run();
                }
            });
        } else {
            AppLogger.warn("Only LinearLayoutManager is supported");
        }
    }

    /**
     * grid is the span count, and the callback is wrapped in SpanSizeAdapter as the span size
     * lookup.
     */
    public static final void setupGridLayout(int grid, RecyclerView recyclerView, Function1 callback) {
        Context context = recyclerView.getContext();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context, grid);
        gridLayoutManager.setSpanSizeLookup(new SpanSizeAdapter(callback));
        recyclerView.setLayoutManager(gridLayoutManager);
    }

    /**
     * Returns, in child order, the adapter positions of children whose visible measure reaches
     * 100. It returns an empty list when none qualify, or null when the layout manager is not
     * linear.
     */
    public static final ArrayList getVisibleItemPositions(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        LinearLayoutManager layoutManager = manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
        if (layoutManager != null) {
            // Orientation 0 is LinearLayoutManager.HORIZONTAL; the flag is passed on to
            // visiblePercent.
            boolean isHorizontal = layoutManager.getOrientation() == 0;
            ArrayList result = new ArrayList<>();
            Rect baseBounds = new Rect();
            recyclerView.getGlobalVisibleRect(baseBounds);
            int childCount = recyclerView.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View childView = recyclerView.getChildAt(i);
                if (childView != null) {
                    Rect childBounds = new Rect();
                    if (childView.getGlobalVisibleRect(childBounds)) {
                        int overlapPercentage = org.bouncycastle.i18n.Outlines.visiblePercent(baseBounds, childBounds, childView, isHorizontal);
                        if (overlapPercentage >= 100) {
                            int position = recyclerView.getChildAdapterPosition(childView);
                            // -1 is RecyclerView.NO_POSITION, returned for a child that has no
                            // adapter position, such as one being removed.
                            if (position != -1) {
                                result.add(Integer.valueOf(position));
                            }
                        }
                    }
                }
            }

            return result;
        } else {
            AppLogger.warn("Only LinearLayoutManager is supported");
            return null;
        }
    }

    /**
     * Adds the decoration only to a list that has none yet, so repeated setup calls do not stack
     * it. Any existing decoration, even a different one, blocks the add.
     */
    public static final void addDecorationIfEmpty(RecyclerView recyclerView, RecyclerView.ItemDecoration itemDecoration) {
        if (recyclerView.getItemDecorationCount() == 0) {
            recyclerView.addItemDecoration(itemDecoration);
        }

    }

    /**
     * Direction -1 asks about scrolling up or left, so this works for either orientation.
     */
    public static final boolean canScrollBackward(RecyclerView recyclerView) {
        return recyclerView.canScrollVertically(-1) || recyclerView.canScrollHorizontally(-1);
    }

    /**
     * Uses the same measure as getVisibleItemPositions but with a caller-chosen threshold, and
     * passes each qualifying position to the callback as it is found instead of collecting them.
     * For example, threshold 50 reports a child when visiblePercent returns 50 or more.
     */
    public static final void forEachVisibleItem(int threshold, RecyclerView recyclerView, Function1 callback) {
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        LinearLayoutManager layoutManager = manager instanceof LinearLayoutManager ? (LinearLayoutManager) manager : null;
        if (layoutManager != null) {
            boolean isHorizontal = layoutManager.getOrientation() == 0;
            Rect baseBounds = new Rect();
            recyclerView.getGlobalVisibleRect(baseBounds);
            int childCount = recyclerView.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                View childView = recyclerView.getChildAt(i);
                if (childView != null) {
                    Rect childBounds = new Rect();
                    if (childView.getGlobalVisibleRect(childBounds)) {
                        int overlapPercentage = org.bouncycastle.i18n.Outlines.visiblePercent(baseBounds, childBounds, childView, isHorizontal);
                        if (overlapPercentage >= threshold) {
                            int position = recyclerView.getChildAdapterPosition(childView);
                            if (position != -1) {
                                callback.invoke(position);
                            }
                        }
                    }
                }
            }

        } else {
            AppLogger.warn("Only LinearLayoutManager is supported");
        }
    }

    public static final void addVisibleItemsListeners(RecyclerView recyclerView, Function1 callback) {
        // This listener stays registered, so every layout pass reports the full list again, and
        // that list is null when the layout manager is not linear.
        recyclerView.addOnLayoutChangeListener((v, left, top, right, bottom, oldLeft, oldTop, oldRight, oldBottom) ->
                callback.invoke(getVisibleItemPositions(recyclerView)));
        // Scrolling, and reaching idle, also report the list.
        recyclerView.addOnScrollListener(new ScrollVisibleItemsListener(recyclerView, callback));
    }

    /**
     * Unlike addVisibleItemsListeners, the layout callback fires only once; later calls come from
     * the scroll events handled by ScrollCallbackListener.
     */
    public static final void addLayoutAndScrollListeners(RecyclerView recyclerView, kotlin.jvm.functions.Function0 callback) {
        // Runs the callback once, after the next layout.
        recyclerView.addOnLayoutChangeListener(new View.OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                view.removeOnLayoutChangeListener(this);
                callback.invoke();
            }
        });
        recyclerView.addOnScrollListener(new ScrollCallbackListener(callback));
    }

}
