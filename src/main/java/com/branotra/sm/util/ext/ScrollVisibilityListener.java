/*
 * Scroll listener that reports each child position of a fixed RecyclerView whose visible measure
 * reaches the threshold, both during scrolling and once scrolling settles. The same position can
 * be reported many times, so the callback must tolerate repeats.
 */
package com.branotra.sm.util.ext;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class ScrollVisibilityListener extends RecyclerView.OnScrollListener {
                public final RecyclerView recyclerView;
                public final Function1 callback;
                public final int threshold;

                public ScrollVisibilityListener(int threshold,
                                                RecyclerView recyclerView,
                                                Function1 callback) {
                    this.recyclerView = recyclerView;
                    this.callback = callback;
                    this.threshold = threshold;
                }

                @Override
                public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // State 0 is RecyclerView.SCROLL_STATE_IDLE, which gives one more pass after a
                    // fling or drag ends.
                    if (newState == 0) {
                        RecyclerViewUtils.forEachVisibleItem(threshold, this.recyclerView, this.callback);
                    }

                }

                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    // The stored list is measured, not the recyclerView argument.
                    RecyclerViewUtils.forEachVisibleItem(threshold, this.recyclerView, this.callback);
                }
            }
