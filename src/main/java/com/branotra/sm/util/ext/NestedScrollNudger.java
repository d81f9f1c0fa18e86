/*
 * Runnable that nudges a NestedScrollView. Mode 0 smooth-scrolls down 100 pixels, and half a
 * second later a mode 1 copy scrolls back up by the same amount.
 */
package com.branotra.sm.util.ext;

import androidx.core.widget.NestedScrollView;

public final class NestedScrollNudger implements Runnable {
        public final int mode;
        public final NestedScrollView scrollView;

        public NestedScrollNudger(NestedScrollView scrollView, int _mod) {
            this.scrollView = scrollView;
            mode = _mod;
        }

        @Override
        public final void run() {
            if (mode == 0) {
                scrollView.smoothScrollBy(0, 100);
                scrollView.postDelayed(new NestedScrollNudger(scrollView, 1), 500L);
            } else {
                // Any mode other than 0 only scrolls up, without scheduling anything.
                scrollView.smoothScrollBy(0, -100);
            }

        }
    }
