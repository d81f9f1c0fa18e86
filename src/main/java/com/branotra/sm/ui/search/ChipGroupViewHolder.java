package com.branotra.sm.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.binding2.BindingWrapper;

public final class ChipGroupViewHolder extends RecyclerView.ViewHolder {

    public final BindingWrapper binding;
    public final RecentSearchAdapter adapter;

    /**
     * The ChipGroup in binding.types becomes the item view, and it must be non-null.
     */
    public ChipGroupViewHolder(final RecentSearchAdapter adapter, final BindingWrapper binding) {
        super((ChipGroup) binding.types);
        this.adapter = adapter;
        this.binding = binding;
    }
}
