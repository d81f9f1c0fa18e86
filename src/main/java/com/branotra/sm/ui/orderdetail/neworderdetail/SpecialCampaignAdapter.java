/*
 * RecyclerView adapter that shows a preview of at most four undeliverable items, plus one extra
 * cell when the list is longer. onCreateViewHolder inflates a preview cell with a product card, a
 * product image and a "more" text view, then wraps them in a SpecialCampaignViewHolder that also
 * points back to this adapter. onBindViewHolder loads the item's product-list image into every
 * cell. It shows the product card on ordinary cells, while the extra cell hides the card and
 * instead shows how many items are not displayed. The item count and the "more" count are both
 * derived from the list size and the fixed limit.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.order.UndeliverableItem;
import com.branotra.sm.util.ext.ImageViewExtKt;

import java.util.List;

import app.binding2.OrderTrackBinding;
import errors.ErrorReporter;
import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;
import inflation.LayoutInflaterHelper;

public final class SpecialCampaignAdapter extends RecyclerView.Adapter {
    public final List undeliverableItems;
    /**
     * Fixed at 4 by the constructor; it is both the number of product cells and the position of
     * the extra cell.
     */
    public final int maxVisibleItems;

    public SpecialCampaignAdapter(List list) {
        this.undeliverableItems = list;
        this.maxVisibleItems = 4;
    }

    // Past the limit, one extra cell shows how many items are left.
    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final int getItemCount() {
        // For example, 7 items give 5 cells, 4 items give 4 and 2 items give 2; an empty list
        // gives 0.
        return this.undeliverableItems.size() > this.maxVisibleItems ? this.maxVisibleItems + 1 : this.undeliverableItems.size();
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflaterHelper.from(viewGroup).inflate(LayoutIds.item_special_campaign_preview, viewGroup, false);
        // viewId tracks the id being looked up, so a failed lookup is reported with the name of
        // the view that was missing.
        int viewId = ViewIds.more_item_text_view;
        MaterialTextView moreItemTextView = (MaterialTextView) ViewBindings.findChildViewById(view, viewId);
        if (moreItemTextView != null) {
            viewId = ViewIds.product_card_view;
            MaterialCardView productCardView = (MaterialCardView) ViewBindings.findChildViewById(view, viewId);
            // All three child views must exist; a null from any lookup skips to the error report.
            if (productCardView != null) {
                viewId = ViewIds.product_image_view;
                AppCompatImageView productImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, viewId);
                if (productImageView != null) {
                    return new SpecialCampaignViewHolder(this, new OrderTrackBinding((FrameLayout) view, moreItemTextView, productCardView, productImageView, 20));
                }
            }
        }
        // The error is reported with the resource name of the missing id, and null is returned
        // instead of a holder.
        ErrorReporter.report("Missing required view with ID: ".concat(view.getResources().getResourceName(viewId)));
        return null;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.Adapter
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SpecialCampaignViewHolder specialCampaignViewHolder = (SpecialCampaignViewHolder) viewHolder;
        specialCampaignViewHolder.getClass();
        // Positions never exceed maxVisibleItems, and the extra cell at position 4 appears only
        // when the list has more than 4 items, so get(i) stays within the list.
        UndeliverableItem undeliverableItem = (UndeliverableItem) this.undeliverableItems.get(i);
        undeliverableItem.getClass();
        OrderTrackBinding orderTrackBinding = specialCampaignViewHolder.binding;
        SpecialCampaignAdapter specialCampaignAdapter = specialCampaignViewHolder.adapter;
        AppCompatImageView appCompatImageView = (AppCompatImageView) orderTrackBinding.imageView;
        MaterialTextView materialTextView = (MaterialTextView) orderTrackBinding.foodOrderTrackView;
        // The image is loaded even for the extra cell, where the card that holds it is then
        // hidden.
        ImageViewExtKt.loadImage(appCompatImageView, undeliverableItem.getDimensionImageUrlMap().getPRODUCT_LIST(), null, 6);
        View cardView = (MaterialCardView) orderTrackBinding.hemenOrderTrackView;
        // True only for the fifth cell. For example, with 7 items it shows a count of 7 minus 4,
        // that is 3; with exactly 5 items that cell shows 1 rather than the fifth product.
        if (specialCampaignViewHolder.getBindingAdapterPosition() == specialCampaignAdapter.maxVisibleItems) {
            cardView.setVisibility(View.GONE);
            materialTextView.setVisibility(View.VISIBLE);
            materialTextView.setText(specialCampaignViewHolder.itemView.getContext().getString(StringResources.more_products_in_special_discount, Integer.valueOf(specialCampaignAdapter.undeliverableItems.size() - specialCampaignAdapter.maxVisibleItems)));
        } else {
            // Visibility is set again in this branch because a recycled holder may still be set up
            // as the extra cell.
            cardView.setVisibility(View.VISIBLE);
            materialTextView.setVisibility(View.GONE);
        }
    }
}
