/*
 * Rotates a store's pick point coupon texts between two stacked text views. Rotation state lives
 * on the owning PickupStoreAdapter, not on the holder: pair names the views the current task posts
 * to and animates, dispatchRunnable is that task, and counter is the coupon index. Starting a
 * rotation therefore first tears down whatever the previous call left running.
 */
package com.branotra.sm.ui.pickupstore.stores;

import android.view.View;
import android.view.ViewPropertyAnimator;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.pickupstore.StoreCard;

import app.binding2.SwitchRowBinding;

/**
 * The Pick Point coupon view holder. It rotates the coupons via {@link PickupStoreAdapter#dispatchRunnable}.
 */

public final class PickPointCouponViewHolder extends RecyclerView.ViewHolder {

    public final SwitchRowBinding binding;

    public final TimeSlotAdapter adapter;

    public final PickupStoreAdapter owner;

    public PickPointCouponViewHolder(PickupStoreAdapter owner, SwitchRowBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
        adapter = new TimeSlotAdapter();
        RecyclerView couponsRecycler = binding.recyclerViewTimeSlots;
        couponsRecycler.setLayoutManager(new LinearLayoutManager(couponsRecycler.getContext(), RecyclerView.HORIZONTAL, false));
        couponsRecycler.setAdapter(adapter);
    }

    /**
     * Starts rotating the coupons when the store has at least two of them.
     */
    public final void rotateCoupons(StoreCard item) {
        // A store with zero or one coupon returns before any owner state or view is changed.
        if (item.getPickPointCoupons().size() < 2) {
            return;
        }
        // The previous runnable was posted on the first view of the old pair, so that view is
        // where its pending callback must be removed.
        final kotlin.Pair rel = owner.pair;
        if (rel != null) {
            final View start = (MaterialTextView) rel.getFirst();
            if (start != null) {
                start.removeCallbacks(owner.dispatchRunnable);
            }
        }

        // Cancels fade or slide animations still running on both previous views so they cannot
        // overwrite the reset values set below.
        if (owner.dispatchRunnable != null && owner.pair != null) {
            MaterialTextView s;
            s = (MaterialTextView) owner.pair.getFirst();
            if (s != null) {
                final ViewPropertyAnimator p1 = s.animate();
                if (p1 != null) p1.cancel();
            }
            s = (MaterialTextView) owner.pair.getSecond();
            if (s != null) {
                final ViewPropertyAnimator p1 = s.animate();
                if (p1 != null) p1.cancel();
            }
        }

        final MaterialTextView start = binding.materialTextViewCouponInfoDescriptionCurrent;
        final View end = binding.materialTextViewCouponInfoDescriptionNext;

        // Initialize coupon state
        start.setTranslationY(0f);
        start.setAlpha(1f);
        start.setVisibility(View.VISIBLE);
        end.setTranslationY(0f);
        end.setAlpha(0f);
        end.setVisibility(View.INVISIBLE);
        // Index 0 is shown at once. For example, with three coupons the first text appears now and
        // the task gets its first chance to change it only after the delay.
        owner.counter = 0;
        start.setText(item.getPickPointCoupons().get(owner.counter).getUserDescription());

        // A new task for each call, so the rotation runs through this store's coupons. The old
        // task's pending callbacks were removed above.
        owner.dispatchRunnable = new CouponRotateTask(owner, item);

        // Recording these views lets the next call find where the task was posted and which
        // animations to cancel.
        owner.pair = new kotlin.Pair(start, end);
        // The first rotation step runs 3000 ms (3 s) after this call.
        start.postDelayed(owner.dispatchRunnable, 3000);
    }
}
