/*
 * Holds one CMS container row. The binding's root card is the item view, and the adapter reference
 * gives the bind lambdas access to onLoadMore and scope.
 */
package com.branotra.sm.ui.cms.dynamicpagepart;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemCmsContainerBinding;

public final class ContainerViewHolder extends RecyclerView.ViewHolder {
    public final PagePartAdapter adapter;
    public final ItemCmsContainerBinding binding;

    /**
     * Creates a new ViewHolder.
     */
    public ContainerViewHolder(PagePartAdapter adapter, ItemCmsContainerBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

}
