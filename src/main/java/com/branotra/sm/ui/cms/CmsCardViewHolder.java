/*
 * Holds a CmsItemListBinding and its CmsAdapter, using the binding's root as the item view;
 * DEFAULT_VIEW_TYPE exposes 0 as a public constant.
 */
package com.branotra.sm.ui.cms;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CmsItemListBinding;

public final class CmsCardViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;

    public final CmsAdapter listener;
    public final CmsItemListBinding binding;

    public CmsCardViewHolder(CmsAdapter listener, CmsItemListBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;
    }
}
