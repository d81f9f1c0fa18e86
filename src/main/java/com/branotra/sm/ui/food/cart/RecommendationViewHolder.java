/*
 * Holds the owning adapter and the item binding for one recommendation row, and passes the
 * binding's root layout to RecyclerView as the item view.
 */
package com.branotra.sm.ui.food.cart;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.AddressItemBinding;

public final class RecommendationViewHolder extends RecyclerView.ViewHolder {

    public final RecommendationAdapter adapter;
    public final AddressItemBinding binding;

    public RecommendationViewHolder(RecommendationAdapter adapter, AddressItemBinding binding) {
        super((ConstraintLayout) binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
}
