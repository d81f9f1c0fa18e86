/*
 * Delivery fee row holder: it keeps the TextPairBinding for onBindViewHolder and hands the
 * binding's root layout to RecyclerView as the item view.
 */
package com.branotra.sm.ui.cart.deliveryfee;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TextPairBinding;

public final class DeliveryFeeViewHolder extends RecyclerView.ViewHolder {
    public final TextPairBinding binding;

    public DeliveryFeeViewHolder(TextPairBinding binding) {
        super(binding.rootLayout);
        this.binding = binding;
    }
}
