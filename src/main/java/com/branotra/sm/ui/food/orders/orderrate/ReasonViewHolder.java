/*
 * Holds one inflated complaint row, its binding and the adapter that made it; onBindViewHolder
 * reads this adapter to build the title and the checkbox listener.
 */
package com.branotra.sm.ui.food.orders.orderrate;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemRateFoodOrderComplaintsBinding;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    public final ReasonsAdapter adapter;
    public final ItemRateFoodOrderComplaintsBinding binding;

    public ReasonViewHolder(ReasonsAdapter reasonsAdapter, ItemRateFoodOrderComplaintsBinding baseBinding) {
        super(baseBinding.root);
        this.adapter = reasonsAdapter;
        this.binding = baseBinding;
    }
}
