/*
 * Holds a DelegatingHolder and its CmsAdapter. The item view is the holder's root cast to
 * CmsContainerCardView, so any other root type throws ClassCastException during construction.
 */
package com.branotra.sm.ui.cms;

import androidx.recyclerview.widget.RecyclerView;

import app.dispatch2.DelegatingHolder;

import com.branotra.sm.ui.cms.dynamicpagepart.CmsContainerCardView;

public final class CmsContainerViewHolder extends RecyclerView.ViewHolder {
    public static final int DEFAULT_VIEW_TYPE = 0;
    public final CmsAdapter listener;
    public final DelegatingHolder binding;

    public CmsContainerViewHolder(CmsAdapter listener, DelegatingHolder binding) {
        super((CmsContainerCardView) binding.root);
        this.listener = listener;
        this.binding = binding;
    }
}
