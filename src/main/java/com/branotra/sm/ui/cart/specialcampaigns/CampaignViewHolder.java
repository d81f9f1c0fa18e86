package com.branotra.sm.ui.cart.specialcampaigns;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.branotra.sm.data.model.response.cart.ProductCampaign;
import com.branotra.sm.ui.infinitescroll.ScrollPositionTracker;
import app.ui.productlist.ImageRequest2;
import app.support.ActivityHomeBinding;

/**
 * One campaign row. Tracking starts in the constructor, before any campaign is bound, so campaign
 * and imageRequest start as null.
 */
public final class CampaignViewHolder extends RecyclerView.ViewHolder {
    public final ActivityHomeBinding binding;
    public final ScrollPositionTracker infiniteScroller;
    public ProductCampaign campaign;
    public final CampaignAdapter adapter;
    public ImageRequest2 imageRequest;

    public CampaignViewHolder(CampaignAdapter adapter, ActivityHomeBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
        this.infiniteScroller = new ScrollPositionTracker((RecyclerView) binding.recyclerView);
        this.infiniteScroller.startTracking();
    }
}
