/*
 * Keeps a keyword chip row's binding and its KeywordAdapter together, so binding code can reach
 * the adapter from the holder.
 */
package com.branotra.sm.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.binding2.TrendKeywordItemBinding;

/**
 * Search ChipGroup holding view holder.
 */
public final class SearchChipViewHolder extends RecyclerView.ViewHolder {

    public final TrendKeywordItemBinding binding;
    public final KeywordAdapter adapter;

    public SearchChipViewHolder(final KeywordAdapter adapter, final TrendKeywordItemBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
