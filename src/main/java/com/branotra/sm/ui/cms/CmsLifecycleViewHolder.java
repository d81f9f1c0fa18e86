package com.branotra.sm.ui.cms;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.CmsItemListBinding;

import kotlin.jvm.functions.Function0;

public final class CmsLifecycleViewHolder extends RecyclerView.ViewHolder {

    public final CmsItemListBinding binding;
    public final Lifecycle lifecycle;
    public final Function0 listener;

    /** listener: the adapter's video-pool factory, run when a video of this row is tapped (may be null). */
    public CmsLifecycleViewHolder(Lifecycle lifecycle, CmsItemListBinding binding, Function0 listener) {
        super(binding.root);
        this.lifecycle = lifecycle;
        this.binding = binding;
        this.listener = listener;
    }
}
