package com.branotra.sm.ui.cms;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CmsItemListBinding;

import callbacks.Callback;

public final class CmsLifecycleViewHolder extends RecyclerView.ViewHolder {

    public final CmsItemListBinding binding;
    public final Lifecycle lifecycle;
    public final Callback listener;

    /**
     * listener is declared as a Callback but takes a CampaignsItemContent, which must implement
     * Callback for this assignment to compile.
     */
    public CmsLifecycleViewHolder(Lifecycle lifecycle, CmsItemListBinding binding, CampaignsItemContent listener) {
        super(binding.root);
        this.lifecycle = lifecycle;
        this.binding = binding;
        this.listener = listener;
    }
}
