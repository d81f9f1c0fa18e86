/*
 * Holds a CmsItemListBinding and the CmsAdapter that created it; the binding's root becomes this
 * row's item view.
 */
package com.branotra.sm.ui.cms;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CmsItemListBinding;

public final class CmsBannerViewHolder extends RecyclerView.ViewHolder {
    public final CmsAdapter listener;
    public final CmsItemListBinding binding;

    public CmsBannerViewHolder(CmsAdapter listener, CmsItemListBinding binding) {
        super(binding.root);
        this.listener = listener;
        this.binding = binding;

    }


}
