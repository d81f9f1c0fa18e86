/*
 * Row holder that keeps the adapter as callbacks and the row's binding for later use.
 */
package com.branotra.sm.ui.cms.search;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.support.MultiViewBinding;

public final class DynamicPageViewHolder extends RecyclerView.ViewHolder {
    public final CmsSearchNewsAdapter callbacks;
    public final MultiViewBinding binding;

    public DynamicPageViewHolder( CmsSearchNewsAdapter callbacks ,  MultiViewBinding binding) {
        // The cast requires the binding's root to be a ConstraintLayout; any other root throws
        // ClassCastException when the holder is built.
        super((ConstraintLayout) binding.getRoot());
        this.callbacks = callbacks;
        this.binding = binding;
    }

}
