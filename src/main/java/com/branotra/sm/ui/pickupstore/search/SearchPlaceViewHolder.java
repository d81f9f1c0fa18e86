/*
 * Row holder for SearchPlaceAdapter: the binding's root becomes the item view, and the adapter
 * reference lets onBindViewHolder reach the click function.
 */
package com.branotra.sm.ui.pickupstore.search;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TextRowBinding;

public final class SearchPlaceViewHolder extends RecyclerView.ViewHolder {
    public final SearchPlaceAdapter adapter;
    public final TextRowBinding binding;

    public SearchPlaceViewHolder(SearchPlaceAdapter adapter, TextRowBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
