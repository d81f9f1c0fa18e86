/*
 * Runs one step of a store card's coupon ticker: it picks the coupon after the adapter's counter,
 * writes it into the second view of the adapter's view pair and animates both views for 800 ms.
 * The new index and this task go to DelayedTextSwap when the slide-in ends.
 */
package com.branotra.sm.ui.pickupstore.stores;

import android.view.View;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.pickupstore.StoreCard;

import kotlin.Pair;

/**
 * Shows the store's next Pick Point coupon: the current text slides up and fades while the next one slides in.
 * Posted again by {@link DelayedTextSwap} after each swap.
 */
public final class CouponRotateTask implements Runnable {

    public final PickupStoreAdapter adapter;
    public final StoreCard item;

    public CouponRotateTask(PickupStoreAdapter adapter, StoreCard item) {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public final void run() {
        // Wraps around the coupons: with 3 coupons and counter 2, (2 + 1) % 3 gives 0. An empty
        // list throws ArithmeticException here.
        final int i = (adapter.counter + 1) % item.getPickPointCoupons().size();
        Pair viewPair = adapter.pair;
        // Without a view pair nothing animates and no further swap is scheduled.
        if (viewPair != null) {
            final MaterialTextView lastView = (MaterialTextView) viewPair.getFirst();
            final MaterialTextView nextView = (MaterialTextView) viewPair.getSecond();
            float height = (float) lastView.getHeight();
            // Starts the next view one view-height lower, so it slides up into the old text's
            // place.
            nextView.setTranslationY(height);
            nextView.setText(item.getPickPointCoupons().get(i).getUserDescription());
            nextView.setAlpha(1);
            nextView.setVisibility(View.VISIBLE);
            lastView.animate().translationY(-height).alpha(0).setDuration(800)
                    .withEndAction(() -> lastView.setVisibility(View.INVISIBLE)).start();
            nextView.animate().translationY(0).alpha(1).setDuration(800)
                    .withEndAction(new DelayedTextSwap(lastView, nextView, adapter, i, this)).start();
        }
    }
}
