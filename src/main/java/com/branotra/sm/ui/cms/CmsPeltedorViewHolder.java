package com.branotra.sm.ui.cms;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavio.peltedor.PeltedorView;

import app.dispatch2.DelegatingHolder;

/**
 * The item view is binding.payload, and the cast throws unless the payload is a PeltedorView.
 */
public final class CmsPeltedorViewHolder extends RecyclerView.ViewHolder {
    public final CmsAdapter listener;
    public final DelegatingHolder binding;

    public CmsPeltedorViewHolder(CmsAdapter listener, DelegatingHolder binding) {
        super((PeltedorView) binding.child);
        this.listener = listener;
        this.binding = binding;
    }


}
