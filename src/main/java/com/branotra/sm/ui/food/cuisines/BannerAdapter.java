/*
 * Shows a list of banners in a RecyclerView. onCreateViewHolder inflates the banner item layout,
 * wraps its root and image view in a binding, and hands that to a holder that keeps a reference
 * back to this adapter. onBindViewHolder then loads the banner's image and wires a click that
 * passes the bound Banner to onBannerClick through the holder's owner.
 */
package com.branotra.sm.ui.food.cuisines;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.ImageLayoutBinding2;
import kotlin.jvm.functions.Function1;
import com.branotra.sm.data.model.response.Banner;
import com.branotra.sm.util.ext.ImageViewExtKt;
import errors.ErrorReporter;
import inflation.LayoutInflaterHelper;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import java.util.List;

public final class BannerAdapter extends RecyclerView.Adapter {
    /**
     * Raw list whose elements are cast to Banner in onBindViewHolder, so any other element type
     * fails there with ClassCastException.
     */
    public final List banners;
    public final Function1 onBannerClick;
    /**
     * Final and set to true in the only constructor, so getItemCount always reports banners.size()
     * and the zero branch is never taken.
     */
    public final boolean enabled;

    public BannerAdapter(List banners, Function1 onBannerClick) {
        this.banners = banners;
        this.onBannerClick = onBannerClick;
        this.enabled = true;
    }

    @Override
    public final int getItemCount() {
        if (this.enabled) {
            return this.banners.size();
        }
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        BannerViewHolder holder = (BannerViewHolder) viewHolder;
        Banner data = (Banner) this.banners.get(position);
        AppCompatImageView appCompatImageView = holder.binding.imageView;
        ImageViewExtKt.loadImage(appCompatImageView, data.getImageUrl(), null, 6);
        // The lambda captures this position's Banner; setOnClickListener replaces the previous
        // listener, so a recycled holder reports only its latest banner.
        holder.binding.root.setOnClickListener(v -> holder.owner.onBannerClick.invoke(data));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflaterHelper.from(parent);
        View inflate = from.inflate(LayoutIds.item_food_cuisine_top_page_banner, parent, false);
        int imageId = ViewIds.imageViewCuisinesTopPageBannerItemPhoto;
        // findChildViewById returns null when the layout lacks this id, so the binding is built
        // only when the image view is present.
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, imageId);
        if (imageView != null) {
            ImageLayoutBinding2 imageLayoutBinding2 = new ImageLayoutBinding2((ConstraintLayout) inflate, imageView, 1);
            return new BannerViewHolder(this, imageLayoutBinding2);
        }
        // getResourceName turns the numeric id into a readable resource name for the report, after
        // which the method returns null instead of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(imageId)));
        return null;
    }
}
