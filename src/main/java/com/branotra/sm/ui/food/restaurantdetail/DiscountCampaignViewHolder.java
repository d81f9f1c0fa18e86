/*
 * Row holder for DiscountCampaignAdapter. It keeps the adapter, whose campaigns, status and
 * fragment are read during bind and on clicks, and the view binding whose root becomes the row
 * view.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class DiscountCampaignViewHolder extends RecyclerView.ViewHolder {
    public final DiscountCampaignAdapter adapter;
    public final OrderTrackBinding binding;

    public DiscountCampaignViewHolder(DiscountCampaignAdapter adapter, OrderTrackBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
