package com.branotra.sm.ui.cms;

import androidx.recyclerview.widget.RecyclerView;

import com.fentavio.peltedor.PeltedorView;

import bindings.AccountHeaderBinding;

/**
 * The item view is binding.payload, and the cast throws unless the payload is a PeltedorView.
 */
public final class CmsPeltedorViewHolder extends RecyclerView.ViewHolder {
    public final CmsAdapter listener;
    public final AccountHeaderBinding binding;

    public CmsPeltedorViewHolder(CmsAdapter listener, AccountHeaderBinding binding) {
        super((PeltedorView) binding.payload);
        this.listener = listener;
        this.binding = binding;
    }


}
