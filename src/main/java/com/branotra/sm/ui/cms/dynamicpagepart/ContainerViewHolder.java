package com.branotra.sm.ui.cms.dynamicpagepart;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.DelegatingHolder;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public final PagePartAdapter adapter;
    public final DelegatingHolder binding;

    /**
     * Creates a new ViewHolder.
     */
    public ContainerViewHolder(PagePartAdapter adapter, DelegatingHolder binding) {
        // binding.target must be the CmsContainerCardView. onBind reads the card back through
        // binding.helper.
        super((CmsContainerCardView) binding.target);
        this.adapter = adapter;
        this.binding = binding;
    }

}
