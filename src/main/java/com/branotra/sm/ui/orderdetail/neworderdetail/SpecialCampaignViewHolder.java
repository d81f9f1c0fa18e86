/*
 * ViewHolder for one special-campaign preview cell, keeping the cell's binding and the adapter
 * whose list size and limit decide whether the cell shows a product or the remaining count.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class SpecialCampaignViewHolder extends RecyclerView.ViewHolder {
    /**
     * Read during binding to compare the cell's position with the limit and to compute the number
     * of items left over.
     */
    public final SpecialCampaignAdapter adapter;
    public final OrderTrackBinding binding;

    public SpecialCampaignViewHolder(SpecialCampaignAdapter specialCampaignAdapter, OrderTrackBinding orderTrackBinding) {
        // The binding's root is cast to FrameLayout and becomes itemView; this matches the cast
        // made when the binding is created in onCreateViewHolder.
        super((FrameLayout) orderTrackBinding.root);
        this.adapter = specialCampaignAdapter;
        this.binding = orderTrackBinding;
    }
}
