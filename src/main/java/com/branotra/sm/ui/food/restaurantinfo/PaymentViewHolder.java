package com.branotra.sm.ui.food.restaurantinfo;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.binding.MultiTypeBinding;

/**
 * Keeps the binding for onBindViewHolder. The row root must be a LinearLayout.
 */
public final class PaymentViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeBinding binding;

    public PaymentViewHolder(MultiTypeBinding multiTypeBinding) {
        super((LinearLayout) multiTypeBinding.rootView);
        this.binding = multiTypeBinding;
    }
}
