package com.branotra.sm.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.binding2.TypedBinding;

/**
 * Search ChipGroup holding view holder.
 */
public final class SearchChipViewHolder extends RecyclerView.ViewHolder {

    public final TypedBinding binding;
    public final KeywordAdapter adapter;

    public SearchChipViewHolder(final KeywordAdapter adapter, final TypedBinding binding) {
        super((ChipGroup) binding.types);
        this.adapter = adapter;
        this.binding = binding;
    }
}
