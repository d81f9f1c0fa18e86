/*
 * ViewHolder for one discount row; it keeps the binding so that binds can reach the row's text
 * views without looking them up again.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.StarDiscountCountdownBinding;

public final class DiscountViewHolder extends RecyclerView.ViewHolder {
    public final StarDiscountCountdownBinding binding;

    public DiscountViewHolder(StarDiscountCountdownBinding starDiscountCountdownBinding) {
        // The binding's root layout becomes the holder's itemView, which RecyclerView adds to the
        // list.
        super(starDiscountCountdownBinding.rootLayout);
        this.binding = starDiscountCountdownBinding;
    }
}
