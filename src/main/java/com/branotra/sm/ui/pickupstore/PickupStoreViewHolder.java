/*
 * Holds one filter card's binding for PickupStoreFilterAdapter, with the card root as the item
 * view. The adapter reference lets the click handler set during binding reach the adapter's
 * listener.
 */
package com.branotra.sm.ui.pickupstore;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding2.ItemPickupStoreFilterBinding;

public final class PickupStoreViewHolder extends RecyclerView.ViewHolder {
    public final PickupStoreFilterAdapter adapter;
    public final ItemPickupStoreFilterBinding binding;

    public PickupStoreViewHolder(PickupStoreFilterAdapter pickupStoreFilterAdapter, ItemPickupStoreFilterBinding bindingHolder) {
        super(bindingHolder.root);
        this.adapter = pickupStoreFilterAdapter;
        this.binding = bindingHolder;
    }
}
