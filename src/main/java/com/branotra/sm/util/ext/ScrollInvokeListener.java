package com.branotra.sm.util.ext;

import androidx.compose.material.h1_2;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fires action on every onScrolled call, whatever dx and dy are, including zero.
 */
public final class ScrollInvokeListener extends RecyclerView.OnScrollListener {
        public final h1_2 action;

        public ScrollInvokeListener(h1_2 action) {
            this.action = action;
        }

        @Override
        public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            action.invoke();
        }
    }
