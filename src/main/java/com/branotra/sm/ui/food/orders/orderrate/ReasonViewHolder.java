package com.branotra.sm.ui.food.orders.orderrate;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import binding.BaseBinding;

public final class ReasonViewHolder extends RecyclerView.ViewHolder {
    public final ReasonsAdapter adapter;
    public final BaseBinding binding;

    public ReasonViewHolder(ReasonsAdapter reasonsAdapter, BaseBinding baseBinding) {
        // The cast requires the binding root to be a LinearLayout.
        super((LinearLayout) baseBinding.root);
        this.adapter = reasonsAdapter;
        this.binding = baseBinding;
    }
}
