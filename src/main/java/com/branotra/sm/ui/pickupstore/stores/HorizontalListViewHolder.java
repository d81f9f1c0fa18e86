/*
 * Binds one store card whose time slots scroll sideways. The holder owns a TimeSlotAdapter and
 * wires it into the card's recycler once, at construction, so later binding only touches the
 * adapter.
 */
package com.branotra.sm.ui.pickupstore.stores;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.PickUpStoreCardBinding;

/**
 * The horizontal list view holder which renders time slots.
 */

public final class HorizontalListViewHolder extends RecyclerView.ViewHolder {

    public final PickUpStoreCardBinding binding;

    public final TimeSlotAdapter adapter;

    @SuppressWarnings("unused")
    public final PickupStoreAdapter owner;

    public HorizontalListViewHolder(PickupStoreAdapter owner, PickUpStoreCardBinding binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
        adapter = new TimeSlotAdapter();
        RecyclerView recycler = binding.recyclerViewTimeSlots;
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), RecyclerView.HORIZONTAL, false));
        // Fixed size tells RecyclerView that slot changes do not alter the recycler's own bounds,
        // so it can skip relayout of the card.
        recycler.setHasFixedSize(true);
        recycler.setAdapter(adapter);
    }
}
