/*
 * Holds the image binding for one banner row, gives its root view to RecyclerView as the item
 * view, and keeps the creating BannerAdapter so the bind-time click can reach onBannerClick.
 */
package com.branotra.sm.ui.food.cuisines;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageLayoutBinding2;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final ImageLayoutBinding2 binding;
    public final BannerAdapter owner;

    public BannerViewHolder(BannerAdapter owner, ImageLayoutBinding2 binding) {
        super(binding.root);
        this.owner = owner;
        this.binding = binding;
    }
}
