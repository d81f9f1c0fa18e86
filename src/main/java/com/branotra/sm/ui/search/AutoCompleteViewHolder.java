/*
 * Holds one suggestion row's binding together with its adapter, so binding can reach the adapter's
 * current query and click listener.
 */
package com.branotra.sm.ui.search;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.AutoCompleteItemBinding;

/**
 * View holder for a single auto complete suggestion row.
 */
public final class AutoCompleteViewHolder extends RecyclerView.ViewHolder {
    public final AutoCompleteItemBinding binding;
    public final AutoCompleteAdapter adapter;

    public AutoCompleteViewHolder(final AutoCompleteAdapter adapter,
            final AutoCompleteItemBinding binding) {
        // The binding's root becomes the RecyclerView item view.
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
