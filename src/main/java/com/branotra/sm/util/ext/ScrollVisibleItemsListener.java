/*
 * Scroll listener that passes the list of fully visible adapter positions to a callback on every
 * scroll step and again when scrolling becomes idle. That list is null if the layout manager is
 * not linear.
 */
package com.branotra.sm.util.ext;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class ScrollVisibleItemsListener extends RecyclerView.OnScrollListener {
                public final RecyclerView recyclerView;
                public final Function1 callback;

                public ScrollVisibleItemsListener(RecyclerView recyclerView,
                                                  Function1 callback) {
                    this.recyclerView = recyclerView;
                    this.callback = callback;
                }

                @Override
                public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    // 0 is SCROLL_STATE_IDLE.
                    if (newState == 0) {
                        // A new list is built on each call, so the callback may keep it.
                        ArrayList list = RecyclerViewUtils.getVisibleItemPositions(this.recyclerView);
                        callback.invoke(list);
                    }
                }

                @Override
                public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    ArrayList list = RecyclerViewUtils.getVisibleItemPositions(this.recyclerView);
                    callback.invoke(list);
                }
            }
