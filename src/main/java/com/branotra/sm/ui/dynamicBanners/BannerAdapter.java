/*
 * RecyclerView adapter that shows each Banner in banners as a card with an image and reports taps
 * through callbackHandler. onCreateViewHolder inflates the item layout and builds its binding by
 * hand, and onBindViewHolder loads the banner's image URL and sets a click listener for that
 * banner.
 */
package com.branotra.sm.ui.dynamicBanners;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.util.ext.ImageViewExtKt;

import errors.ErrorReporter;

import eg.DynamicBannerItemBinding;

import java.util.ArrayList;

import inflation.LayoutInflaterHelper;

public final class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Raw list that starts empty; getItemCount and onBindViewHolder read it, so entries must be
     * Banner objects, and changes show only after the adapter is notified.
     */
    public final ArrayList banners;
    public final kotlin.jvm.functions.Function1 callbackHandler;

    public BannerAdapter(kotlin.jvm.functions.Function1 callbackHandler) {
        this.callbackHandler = callbackHandler;
        this.banners = new ArrayList<>();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        return this.banners.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        BannerViewHolder bannerHolder = (BannerViewHolder) holder;
        Banner banner = (Banner) this.banners.get(position);
        DynamicBannerItemBinding binding = bannerHolder.binding;
        ImageViewExtKt.loadImage(binding.imageViewDynamicBanner, banner.getImageUrl(), null, 6);
        View imageView = binding.imageViewDynamicBanner;
        BannerAdapter adapter = bannerHolder.adapter;
        // A new listener is set on every bind, so a recycled holder reports the banner it now
        // shows rather than an earlier one.
        imageView.setOnClickListener(v -> adapter.callbackHandler.invoke(banner));
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflaterHelper.from(viewGroup).inflate(LayoutIds.item_dynamic_banner, viewGroup, false);
        int imageViewId = ViewIds.imageViewDynamicBanner;
        // findChildViewById searches below the root, so the image view must sit inside the card,
        // and the root must be a MaterialCardView for the cast below.
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, imageViewId);
        if (imageView != null) {
            return new BannerViewHolder(this, new DynamicBannerItemBinding(null, (MaterialCardView) view, imageView));
        }
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(imageViewId)));
        return null;
    }
}
