/*
 * Holds one special-campaign row: its view binding, the owning adapter and a ScrollPositionTracker
 * attached to the row's inner product list. campaign and imageRequest are not set here and stay
 * null until assigned.
 */
package com.branotra.sm.ui.cart.specialcampaigns;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.data.model.response.cart.ProductCampaign;
import com.branotra.sm.ui.infinitescroll.ScrollPositionTracker;
import app.ui.productlist.ImageRequest2;
import databinding.ItemSpecialCampaignBinding;

public final class CampaignViewHolder extends RecyclerView.ViewHolder {
    public final ItemSpecialCampaignBinding binding;
    public final ScrollPositionTracker infiniteScroller;
    public ProductCampaign campaign;
    public final CampaignAdapter adapter;
    public ImageRequest2 imageRequest;

    public CampaignViewHolder(CampaignAdapter adapter, ItemSpecialCampaignBinding binding) {
        super((ConstraintLayout) binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
        // The tracker watches the row's nested productsRecyclerView. It starts at construction, so
        // it stays active for the holder's whole life, including when RecyclerView reuses the
        // holder for another row.
        this.infiniteScroller = new ScrollPositionTracker(binding.productsRecyclerView);
        this.infiniteScroller.startTracking();
    }
}
