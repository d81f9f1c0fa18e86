/*
 * Holds one inflated campaign row: its view binding, the adapter that created it (which supplies
 * the click host), and a logo mapper created per holder that the adapter's bind step uses to pick
 * the company logo.
 */
package com.branotra.sm.ui.inbox.campaign;

import app.location.bridge.ItemBinding;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import companylogo.CompanyLogoMapper;

public final class CampaignViewHolder extends RecyclerView.ViewHolder {
    public final ItemBinding binding;
    public final CampaignsAdapter adapter;
    public final CompanyLogoMapper imageHelper;

    public CampaignViewHolder(CampaignsAdapter adapter, ItemBinding binding) {
        super((MaterialCardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        this.imageHelper = new CompanyLogoMapper();
    }
}
