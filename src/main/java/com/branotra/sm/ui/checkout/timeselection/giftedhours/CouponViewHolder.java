/*
 * Holds the view binding of one coupon card and the adapter that owns it; the click listener set
 * at bind time reaches the adapter's coupon listener through that adapter.
 */
package com.branotra.sm.ui.checkout.timeselection.giftedhours;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class CouponViewHolder extends RecyclerView.ViewHolder {

    public final CouponAdapter adapter;

    public final OrderTrackBinding binding;

    public CouponViewHolder(CouponAdapter couponAdapter, OrderTrackBinding orderTrackBinding) {
        // The binding's root card becomes the itemView.
        super((CardView) orderTrackBinding.root);
        this.adapter = couponAdapter;
        this.binding = orderTrackBinding;
    }
}
