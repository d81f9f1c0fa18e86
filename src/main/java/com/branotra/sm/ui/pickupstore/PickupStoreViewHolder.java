package com.branotra.sm.ui.pickupstore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import ui.views.BindingHolder;

/**
 * Keeps the adapter so that the click listener set during binding can reach it.
 */
public final class PickupStoreViewHolder extends RecyclerView.ViewHolder {
    public final PickupStoreFilterAdapter adapter;
    public final BindingHolder binding;

    public PickupStoreViewHolder(PickupStoreFilterAdapter pickupStoreFilterAdapter, BindingHolder bindingHolder) {
        super((MaterialCardView) bindingHolder.root);
        this.adapter = pickupStoreFilterAdapter;
        this.binding = bindingHolder;
    }
}
