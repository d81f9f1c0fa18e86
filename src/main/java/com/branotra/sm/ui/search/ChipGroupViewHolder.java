package com.branotra.sm.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.binding2.RecentSearchItemBinding;

public final class ChipGroupViewHolder extends RecyclerView.ViewHolder {

    public final RecentSearchItemBinding binding;
    public final RecentSearchAdapter adapter;

    /**
     * The ChipGroup in binding.rootView becomes the item view, and it must be non-null.
     */
    public ChipGroupViewHolder(final RecentSearchAdapter adapter, final RecentSearchItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
