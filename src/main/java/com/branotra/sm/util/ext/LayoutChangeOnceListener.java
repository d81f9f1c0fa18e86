/*
 * A layout-change listener that fires once. On the first layout change of the view it is attached
 * to, it detaches itself and reports each RecyclerView child adapter position whose visible
 * measure reaches the threshold.
 */
package com.branotra.sm.util.ext;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function1;

public final class LayoutChangeOnceListener implements View.OnLayoutChangeListener {
                public final int threshold;
                public final RecyclerView recyclerView;
                public final Function1 callback;

                public LayoutChangeOnceListener(int threshold,
                                                RecyclerView recyclerView,
                                                Function1 callback) {
                    this.recyclerView = recyclerView;
                    this.callback = callback;
                    this.threshold = threshold;
                }

                @Override
                public final void onLayoutChange(View v, int left, int top, int right, int bottom,
                                                 int oldLeft, int oldTop, int oldRight, int oldBottom) {
                    // Removal comes first, so later layouts, including any the callback triggers,
                    // do not report again.
                    v.removeOnLayoutChangeListener(this);
                    RecyclerViewUtils.forEachVisibleItem(threshold, recyclerView, callback);
                }
            }
