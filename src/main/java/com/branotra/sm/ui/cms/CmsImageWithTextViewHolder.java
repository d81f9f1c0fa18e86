/*
 * Holds a BindingViews row, with its root layout as the item view, plus the creating
 * CmsImageWithTextAdapter, whose callback the image tap handler calls.
 */
package com.branotra.sm.ui.cms;

import androidx.recyclerview.widget.RecyclerView;

public final class CmsImageWithTextViewHolder extends RecyclerView.ViewHolder {
    public final CmsImageWithTextAdapter adapter;
    public final BindingViews binding;

    public CmsImageWithTextViewHolder(CmsImageWithTextAdapter adapter, BindingViews binding) {
        super(binding.getRootLayout());
        this.adapter = adapter;
        this.binding = binding;
    }
}
