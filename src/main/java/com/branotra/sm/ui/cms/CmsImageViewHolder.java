/*
 * Holds an ImageLayoutBinding2 row and the CmsImageAdapter that created it; the tap handler
 * reaches the adapter's callback through this reference.
 */
package com.branotra.sm.ui.cms;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ImageLayoutBinding2;

public final class CmsImageViewHolder extends RecyclerView.ViewHolder {
    public final CmsImageAdapter adapter;
    public final ImageLayoutBinding2 binding;

    public CmsImageViewHolder(CmsImageAdapter adapter, ImageLayoutBinding2 binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
