/*
 * Holds an OrderTrackBinding and its CmsAdapter. The binding's root is cast to ConstraintLayout
 * for the item view, so another root type throws during construction.
 */
package com.branotra.sm.ui.cms;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class CmsLayoutViewHolder extends RecyclerView.ViewHolder {
    public final CmsAdapter listener;
    public final OrderTrackBinding binding;

    public CmsLayoutViewHolder(CmsAdapter listener, OrderTrackBinding binding) {
        super((ConstraintLayout) binding.root);
        this.listener = listener;
        this.binding = binding;
    }
}
