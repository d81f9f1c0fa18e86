package com.branotra.sm.ui.cms.search;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.support.ActivityHomeBinding;

/**
 * Holds the adapter so row clicks can reach its callbacks.
 */
public final class DynamicPageViewHolder extends RecyclerView.ViewHolder {
    public final CmsSearchNewsAdapter callbacks;
    public final ActivityHomeBinding binding;

    public DynamicPageViewHolder( CmsSearchNewsAdapter callbacks ,  ActivityHomeBinding binding) {
        // The binding root must be a ConstraintLayout, or this cast throws.
        super((ConstraintLayout) binding.root);
        this.callbacks = callbacks;
        this.binding = binding;
    }

}
