/*
 * Holds one banner item's binding, using the binding root, cast to MaterialCardView, as the item
 * view, plus the owning adapter, through which onBindViewHolder reaches the click callback.
 */
package com.branotra.sm.ui.dynamicBanners;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import eg.DynamicBannerItemBinding;

public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final BannerAdapter adapter;
    public final DynamicBannerItemBinding binding;

    public BannerViewHolder(BannerAdapter adapter, DynamicBannerItemBinding favoriteFoodCartHandler) {
        super((MaterialCardView) favoriteFoodCartHandler.getRoot());
        this.adapter = adapter;
        this.binding = favoriteFoodCartHandler;
    }
}
