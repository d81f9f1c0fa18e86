/*
 * Holds one hero product row. The binding's root card is the item view, and the adapter reference
 * lets bind code reach its margin value and scope.
 */
package com.branotra.sm.ui.cms.dynamicpagepart;

import androidx.recyclerview.widget.RecyclerView;

import bindings.ItemHeroProductBinding;

public final class HeroViewHolder extends RecyclerView.ViewHolder {
    public final PagePartAdapter adapter;
    public final ItemHeroProductBinding binding;

    /**
     * Creates a new ViewHolder.
     */
    public HeroViewHolder(PagePartAdapter adapter, ItemHeroProductBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }

}
