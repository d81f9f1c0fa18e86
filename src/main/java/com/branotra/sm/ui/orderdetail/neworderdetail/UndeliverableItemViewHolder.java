/*
 * Keeps a cell's binding together with its owning adapter. The adapter reference lets binding code
 * read the full item count, and the binding's root, cast to FrameLayout, becomes itemView.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import bindings.BaseBinding;

public final class UndeliverableItemViewHolder extends RecyclerView.ViewHolder {
    public final UndeliverableItemsAdapter adapter;
    public final BaseBinding binding;

    public UndeliverableItemViewHolder(UndeliverableItemsAdapter adapter, BaseBinding binding) {
        super((FrameLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
