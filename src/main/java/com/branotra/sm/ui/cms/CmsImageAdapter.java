/*
 * Shows Image items as single-image rows in a RecyclerView and reports taps through a
 * CmsUrlCallback. getItemViewType always returns 0. onCreateViewHolder inflates the image layout
 * for that type and wraps it in a CmsImageViewHolder that refers back to this adapter.
 * onBindViewHolder then loads each item's URL and installs the tap handler.
 */
package com.branotra.sm.ui.cms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding2.ImageLayoutBinding2;
import app.resources.LayoutIds;
import app.resources.ViewIds;

import com.branotra.sm.data.cms.Image;
import com.branotra.sm.util.ext.ImageViewExtKt;

import errors.ErrorReporter;
import logging.Logger2;

import java.util.List;

public final class CmsImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<Image> items;
    public final CmsUrlCallback listener;

    public CmsImageAdapter(List<Image> items, CmsUrlCallback listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Only one index to hold views
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // id is assigned before the lookup so that, if the image view is absent, the failure
        // report names that resource. The inflated root must be a ConstraintLayout, or the cast
        // throws.
        if (viewType == 0) {
            View view = LayoutInflater.from(parent.getContext()).inflate(LayoutIds.item_cms_image, parent, false);
            int id = ViewIds.imageViewCmsItem;
            AppCompatImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                ImageLayoutBinding2 binding = new ImageLayoutBinding2((ConstraintLayout) view, imageView, 0);
                return new CmsImageViewHolder(this, binding);
            }
            ErrorReporter.fail("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
            return null;
        }

        // Any other type is logged and yields null; this adapter's own getItemViewType never
        // returns one.
        Logger2.error("Invalid view type");
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final var image = this.items.get(position);

        if (holder instanceof CmsImageViewHolder) {
            final CmsImageViewHolder viewHolder = (CmsImageViewHolder) holder;
            ImageViewExtKt.loadImage(viewHolder.binding.imageView, image.getUrl(), null, 6);
            View imageView = viewHolder.binding.imageView;
            // The listener is replaced on every bind and captures this position's image, so a
            // recycled row reports its current item. Images without a call-to-action URL ignore
            // taps.
            imageView.setOnClickListener(v -> {
                if (image.getCallToActionUrl() != null) {
                    viewHolder.adapter.listener.invoke(image);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
