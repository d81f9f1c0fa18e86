package com.branotra.sm.ui.dynamicBanners;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;

import bindings.FavoriteFoodCartHandler;

/**
 * The binding root must be a MaterialCardView, or construction throws ClassCastException. The
 * adapter is kept for the click listener.
 */
public final class BannerViewHolder extends RecyclerView.ViewHolder {
    public final BannerAdapter adapter;
    public final FavoriteFoodCartHandler binding;

    public BannerViewHolder(BannerAdapter adapter, FavoriteFoodCartHandler favoriteFoodCartHandler) {
        super((MaterialCardView) favoriteFoodCartHandler.root);
        this.adapter = adapter;
        this.binding = favoriteFoodCartHandler;
    }
}
