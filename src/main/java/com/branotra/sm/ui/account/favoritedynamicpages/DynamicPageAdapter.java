/*
 * RecyclerView list adapter for the favourite dynamic pages screen. onCreateViewHolder inflates
 * one row layout and checks its required child views, and onBindViewHolder fills a row from the
 * DynamicPage at that position. Clicks on the thumbnail and on the bookmark icon are forwarded to
 * the owning FavoriteDynamicPageFragment through FavoriteItemClickListener. List updates go
 * through ListAdapter, with DynamicPageDiffCallback deciding item identity and content equality.
 */
package com.branotra.sm.ui.account.favoritedynamicpages;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.OrderTrackBinding;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.DynamicPage;
import com.branotra.sm.util.ext.ImageViewExtKt;

import errors.ErrorReporter;

public final class DynamicPageAdapter extends ListAdapter {
    /**
     * Fragment that receives row clicks; it is captured by each click listener created in
     * onBindViewHolder.
     */
    public final FavoriteDynamicPageFragment listener;

    public DynamicPageAdapter(FavoriteDynamicPageFragment listener) {
        super(new DynamicPageDiffCallback());
        this.listener = listener;
    }


    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        View inflate = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_favourite_dynamic_page, parent, false);
        // i always holds the ID currently being looked up, so when a lookup fails the report below
        // names that first missing view; the card, thumbnail, bookmark icon and title are checked
        // in that order.
        int i = ViewIds.cardViewFavoriteDynamicPage;
        if (((MaterialCardView) ViewBindings.findChildViewById(inflate, i)) != null) {
            i = ViewIds.imageViewFavoriteDynamicPage;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
            if (appCompatImageView != null) {
                i = ViewIds.imageViewFavoriteDynamicPageBookmark;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(inflate, i);
                if (appCompatImageView2 != null) {
                    i = ViewIds.textViewFavoriteDynamicPageTitle;
                    MaterialTextView materialTextView = (MaterialTextView) ViewBindings.findChildViewById(inflate, i);
                    if (materialTextView != null) {
                        ConstraintLayout constraintLayout = (ConstraintLayout) inflate;
                        OrderTrackBinding orderTrackBinding = new OrderTrackBinding((ViewGroup) constraintLayout, (Object) appCompatImageView, (Object) appCompatImageView2, materialTextView, 8);
                        return new DynamicPageViewHolder(orderTrackBinding);
                    }
                }
            }
        }
        // Reached only if one of the four lookups returned null; for example, a layout without the
        // bookmark icon reports imageViewFavoriteDynamicPageBookmark.
        ErrorReporter.report("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }


    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        DynamicPageViewHolder dynamicPageViewHolder = (DynamicPageViewHolder) holder;
        dynamicPageViewHolder.getClass();
        Object obj = getCurrentList().get(position);
        // These getClass() calls only force a NullPointerException on a null holder, item or
        // listener.
        obj.getClass();
        DynamicPage dynamicPage = (DynamicPage) obj;
        FavoriteDynamicPageFragment eVar = this.listener;
        eVar.getClass();
        OrderTrackBinding binding = dynamicPageViewHolder.binding;
        MaterialTextView materialTextView = (MaterialTextView) binding.foodOrderTrackView;
        materialTextView.setText(dynamicPage.getName());
        AppCompatImageView appCompatImageView = (AppCompatImageView) binding.hemenOrderTrackView;
        ImageViewExtKt.loadImage(appCompatImageView, dynamicPage.getThumbnailUrl(), null, 6);
        // The thumbnail and bookmark listeners differ only in their last argument, 0 here and 1
        // below, and both capture this row's DynamicPage and the fragment.
        appCompatImageView.setOnClickListener(new FavoriteItemClickListener(eVar, dynamicPage, 0));
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) binding.touchBar;
        ImageViewExtKt.setImageResourceOrHide(appCompatImageView2, dynamicPage.getBookmarkIconRes());
        appCompatImageView2.setOnClickListener(new FavoriteItemClickListener(eVar, dynamicPage, 1));
    }


    @Override
    public final int getItemCount() {
        // The count comes from the list last submitted to ListAdapter, the same list
        // onBindViewHolder indexes into.
        return getCurrentList().size();
    }
}
