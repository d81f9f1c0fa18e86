/*
 * Row holder for DynamicPageAdapter that keeps the row's OrderTrackBinding and uses its root, cast
 * to ConstraintLayout, as the item view.
 */
package com.branotra.sm.ui.account.favoritedynamicpages;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class DynamicPageViewHolder extends RecyclerView.ViewHolder {
    public final OrderTrackBinding binding;

    public DynamicPageViewHolder(OrderTrackBinding binding) {
        super((ConstraintLayout) binding.root);
        this.binding = binding;
    }
}
