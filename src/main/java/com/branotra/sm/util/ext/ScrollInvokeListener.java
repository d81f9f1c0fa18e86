/*
 * Scroll listener that runs a stored action on every onScrolled call, whatever the scroll
 * distance, including calls with zero dx and dy.
 */
package com.branotra.sm.util.ext;

import kotlin.jvm.functions.Function0;
import androidx.recyclerview.widget.RecyclerView;

public final class ScrollInvokeListener extends RecyclerView.OnScrollListener {
        public final Function0 action;

        public ScrollInvokeListener(Function0 action) {
            this.action = action;
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            action.invoke();
        }
    }
