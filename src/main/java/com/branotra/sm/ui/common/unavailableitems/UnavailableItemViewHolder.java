/*
 * Holds the bound views of one unavailable-product row together with the adapter that created it,
 * so binding code can reach the adapter's context and company type through the holder.
 */
package com.branotra.sm.ui.common.unavailableitems;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.UnavailableProductBinding;

public final class UnavailableItemViewHolder extends RecyclerView.ViewHolder {
    public final UnavailableProductBinding binding;
    public final UnavailableItemsAdapter adapter;

    public UnavailableItemViewHolder(UnavailableItemsAdapter adapter, UnavailableProductBinding binding) {
        super(binding.rootView);
        this.adapter = adapter;
        this.binding = binding;
    }
}
