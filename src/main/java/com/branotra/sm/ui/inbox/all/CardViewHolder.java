/*
 * View holder for a scheduled-delivery card row of the notification adapter, rooted at the
 * binding's MaterialCardView. It keeps its adapter and binding and creates its own
 * CompanyLogoMapper for each holder.
 */
package com.branotra.sm.ui.inbox.all;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import app.binding2.ScheduledDeliveryBinding;
import companylogo.CompanyLogoMapper;

public final class CardViewHolder extends RecyclerView.ViewHolder {
    public final NotificationAdapter adapter;
    public final ScheduledDeliveryBinding binding;
    public final CompanyLogoMapper logoMapper;

    public CardViewHolder(NotificationAdapter adapter, ScheduledDeliveryBinding binding) {
        // The binding's root view must be a MaterialCardView, or this cast throws
        // ClassCastException.
        super((MaterialCardView) binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
        this.logoMapper = new CompanyLogoMapper();
    }
}
