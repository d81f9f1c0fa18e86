/*
 * Holds one image row. The binding's card root becomes the item view, and the adapter reference
 * lets bind code reach the adapter's callbacks and list.
 */
package com.branotra.sm.ui.cms;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import common.BaseBinding;

public final class ImageViewHolder extends RecyclerView.ViewHolder {
    public final ImageAdapter adapter;
    public final BaseBinding binding;

    public ImageViewHolder(ImageAdapter adapter, BaseBinding binding) {
        super((CardView) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
