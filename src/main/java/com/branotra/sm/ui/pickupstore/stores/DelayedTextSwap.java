/*
 * Finishes a text swap between two stacked text views, then schedules the next step. It copies
 * toView's text into fromView, resets fromView's offset and opacity and shows it. It then hides
 * toView, records state in the adapter's counter and posts completion three seconds later.
 */
package com.branotra.sm.ui.pickupstore.stores;

import android.view.View;
import com.google.android.material.textview.MaterialTextView;

public final class DelayedTextSwap implements Runnable {

    public final MaterialTextView fromView;
    public final MaterialTextView toView;
    public final PickupStoreAdapter holder;
    public final Runnable completion;
    public final int state;

    public DelayedTextSwap(MaterialTextView fromView, MaterialTextView toView, PickupStoreAdapter holder, int state,
            Runnable completion) {
        this.fromView = fromView;
        this.toView = toView;
        this.holder = holder;
        this.state = state;
        this.completion = completion;
    }

    @Override
    public final void run() {
        final DelayedTextSwap delayedTextSwap = this;
        final PickupStoreAdapter pickupStoreAdapter = delayedTextSwap.holder;
        final Runnable nextRunnable = delayedTextSwap.completion;
        delayedTextSwap.fromView.setText(delayedTextSwap.toView.getText());
        delayedTextSwap.fromView.setTranslationY(0.0f);
        delayedTextSwap.fromView.setAlpha(1.0f);
        delayedTextSwap.fromView.setVisibility(View.VISIBLE);
        delayedTextSwap.toView.setVisibility(View.INVISIBLE);
        pickupStoreAdapter.counter = delayedTextSwap.state;
        // Posted on fromView, so the delay runs on that view's message queue; 3000L is in
        // milliseconds.
        delayedTextSwap.fromView.postDelayed(nextRunnable, 3000L);
    }
}
