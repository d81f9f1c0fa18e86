/*
 * Shows at most five undeliverable items as image cells, and the fifth turns into a count of the
 * remaining items. onCreateViewHolder inflates one cell and looks up its image and text views.
 * onBindViewHolder loads each item's product-list image and toggles which of the two views is
 * visible.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.branotra.sm.data.model.response.order.UndeliverableItem;
import com.branotra.sm.util.ext.ImageViewExtKt;

import app.resources.LayoutIds;
import app.resources.StringResources;
import app.resources.ViewIds;

import errors.ErrorReporter;

import inflation.LayoutInflaterHelper;

import bindings.BaseBinding;

import java.util.List;

public final class UndeliverableItemsAdapter extends RecyclerView.Adapter {
    public final List items;

    public UndeliverableItemsAdapter(List items) {
        this.items = items;
    }

    @Override
    public final int getItemCount() {
        // Caps the cell count at five: 3 items give 3 cells, 9 items give 5.
        return this.items.size() > 4 ? 5 : this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        UndeliverableItemViewHolder undeliverableItemViewHolder = (UndeliverableItemViewHolder) holder;
        undeliverableItemViewHolder.getClass();
        UndeliverableItem in = (UndeliverableItem) this.items.get(position);
        in.getClass();
        UndeliverableItemsAdapter adapter = undeliverableItemViewHolder.adapter;
        BaseBinding binding = undeliverableItemViewHolder.binding;
        AppCompatImageView imageView = (AppCompatImageView) binding.image;
        MaterialTextView textView = (MaterialTextView) binding.text;
        // The image is requested for every cell, including the fifth, whose image view is then
        // hidden.
        ImageViewExtKt.loadImage(imageView, in.getDimensionImageUrlMap().getPRODUCT_LIST(), null, 6);

        // The fifth cell shows how many more items there are instead of an image
        if (undeliverableItemViewHolder.getBindingAdapterPosition() == 4) {
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.VISIBLE);
            // The count leaves out the four image cells: with 9 items the text is formatted with 9
            // - 4 = 5.
            String more = undeliverableItemViewHolder.itemView.getContext().getString(StringResources.more_products_in_special_discount, adapter.items.size() - 4);
            textView.setText(more);
        } else {
            imageView.setVisibility(View.VISIBLE);
            textView.setVisibility(View.GONE);
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final String missingId;
        // Inflated with attachToRoot false so that RecyclerView adds the view itself.
        View itemView = LayoutInflaterHelper.from(parent).inflate(LayoutIds.item_delivery_form_undelivered_items, parent, false);
        int i = ViewIds.imageViewUndeliveredItemsImage;
        AppCompatImageView imageView = (AppCompatImageView) ViewBindings.findChildViewById(itemView, i);

        if (imageView != null) {
            // i is reassigned before each lookup so that, if a view is absent, i holds the ID that
            // was not found.
            i = ViewIds.textViewUndeliveredItemsMoreItems;
            MaterialTextView textView = (MaterialTextView) ViewBindings.findChildViewById(itemView, i);

            if (textView != null) {
                return new UndeliverableItemViewHolder(this, new BaseBinding((FrameLayout) itemView, imageView, textView, 21));
            }
        }
        // Reached only when one of the two child views is absent; the failing ID's resource name
        // is sent to ErrorReporter.
        missingId = itemView.getResources().getResourceName(i);
        ErrorReporter.report("Missing required view with ID: ".concat(missingId));
        return null;
    }
}
