/*
 * Holds a CMS item row whose ConstraintLayout root, taken from the OrderTrackBinding, becomes the
 * item view; it keeps both the binding and the owning CmsAdapter.
 */
package com.branotra.sm.ui.cms;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.OrderTrackBinding;

public final class CmsItemViewHolder extends RecyclerView.ViewHolder {

    public final OrderTrackBinding binding;

    public final CmsAdapter fragment;

    public CmsItemViewHolder(CmsAdapter cmsAdapter, OrderTrackBinding orderTrackBinding) {
        super((ConstraintLayout) orderTrackBinding.root);
        this.fragment = cmsAdapter;
        this.binding = orderTrackBinding;
    }
}
