/*
 * Holds one trending-keyword chip row's binding and its TrendKeywordAdapter, so binding code can
 * reach the adapter's click callback through the holder.
 */
package com.branotra.sm.ui.search;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.chip.ChipGroup;

import app.binding2.TrendKeywordItemBinding;

/**
 * App's {@see androidx.recyclerview.widget.RecyclerView.ViewHolder} for displaying trend items.
 */
public final class TrendChipViewHolder extends RecyclerView.ViewHolder {

    public final TrendKeywordItemBinding binding;
    public final TrendKeywordAdapter adapter;

    public TrendChipViewHolder(final TrendKeywordAdapter adapter, final TrendKeywordItemBinding binding) {
        // The binding's root becomes the RecyclerView item view.
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
