/*
 * Shows a list of Image items in a RecyclerView, one card per item with a title and a loaded
 * picture. onCreateViewHolder inflates the card layout and looks up the image and title views,
 * then wraps them with the root card in a BaseBinding held by ImageViewHolder. onBindViewHolder
 * fills those views from the item at the bound position. A tap on an image reaches onImageClick
 * only when the item has a call-to-action URL, and binding the final row fires onLastBound. There
 * is one view type, 0.
 */
package com.branotra.sm.ui.cms;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import logging.Logger2;
import com.branotra.sm.data.cms.Image;
import com.branotra.sm.util.ext.CommonViewExtensionsKt;
import com.branotra.sm.util.ext.ImageViewExtKt;
import errors.ErrorReporter;
import app.resources.LayoutIds;
import app.resources.ViewIds;
import common.BaseBinding;

import java.util.List;

public final class ImageAdapter extends RecyclerView.Adapter {
    public final List images;
    public final kotlin.jvm.functions.Function1 onImageClick;
    public final kotlin.jvm.functions.Function0 onLastBound;

    public ImageAdapter(List images, kotlin.jvm.functions.Function1 onImageClick, kotlin.jvm.functions.Function0 onLastBound) {
        super();
        images.getClass();
        this.images = images;
        this.onImageClick = onImageClick;
        this.onLastBound = onLastBound;
    }

    @Override
    public final int getItemCount() {
        return images.size();
    }

    @Override
    public final int getItemViewType(int position) {
        // Every row uses view type 0, the only type onCreateViewHolder builds; any other value
        // goes to its invalid-type branch.
        return 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Image obj = (Image) images.get(position);
        // A holder of any other class is left untouched.
        boolean hasObj = holder instanceof ImageViewHolder;
        if (hasObj) {

            ImageViewHolder imageViewHolder = (ImageViewHolder) holder;
            obj.getClass();
            BaseBinding baseBinding = imageViewHolder.binding;
            // The title sits in the binding's second slot and the image in its first, matching the
            // order they were passed in onCreateViewHolder.
            TextView titleView = (TextView) baseBinding.second;
            AppCompatImageView ivImage = (AppCompatImageView) baseBinding.first;
            CommonViewExtensionsKt.setTextOrHide(titleView, obj.getTitle());
            ImageViewExtKt.loadImage(ivImage, obj.getUrl(), null, 6);
            // The listener is replaced on every bind, so a recycled holder acts on the item it
            // currently shows rather than the one it showed before.
            ivImage.setOnClickListener(v -> {
                // An item without a call-to-action URL ignores the tap.
                if (obj.getCallToActionUrl() != null) {
                    imageViewHolder.adapter.onImageClick.invoke(obj);
                }
            });
            // Notify once the last item has been bound
            if (imageViewHolder.getBindingAdapterPosition() == imageViewHolder.adapter.images.size() - 1) {
                imageViewHolder.adapter.onLastBound.invoke();
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        parent.getClass();
        if (viewType == 0) {
            int layoutId = LayoutIds.item_cms_sla_image;
            View view = LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
            int id = ViewIds.imageViewCmsSlaItem;
            AppCompatImageView ivImage = (AppCompatImageView) ViewBindings.findChildViewById(view, id);
            if (ivImage != null) {
                int id2 = ViewIds.textViewCmsItemTitle;
                TextView titleView = (TextView) ViewBindings.findChildViewById(view, id2);
                if (titleView != null) {
                    BaseBinding baseBinding = new BaseBinding((CardView) view, ivImage, titleView, 19);
                    return new ImageViewHolder(this, baseBinding);
                } else {
                    // When the title view is missing, id switches to the title's ID so the report
                    // below names the view that is actually absent; if the image view is missing,
                    // id keeps the image's ID.
                    id = id2;
                }
            }
            String str = view.getResources().getResourceName(id);
            ErrorReporter.fail("Missing required view with ID: ".concat(str));
            return null;

        } else {
            Logger2.fail("Invalid view type");
            return null;
        }
    }
}
