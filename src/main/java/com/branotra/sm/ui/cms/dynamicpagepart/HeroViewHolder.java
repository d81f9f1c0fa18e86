package com.branotra.sm.ui.cms.dynamicpagepart;

import androidx.recyclerview.widget.RecyclerView;

import bindings.AccountHeaderBinding;

public final class HeroViewHolder extends RecyclerView.ViewHolder {
    public final PagePartAdapter adapter;
    public final AccountHeaderBinding binding;

    /**
     * Creates a new ViewHolder.
     */
    public HeroViewHolder(PagePartAdapter adapter, AccountHeaderBinding binding) {
        // Both binding fields hold the same card, so payload here and extra in onBind refer to one
        // view.
        super((HeroProductCardView) binding.payload);
        this.adapter = adapter;
        this.binding = binding;
    }

}
