/*
 * Keeps the row binding so binding can set text without finding views again; the binding's root
 * becomes the item view.
 */
package com.branotra.sm.ui.pickupstore.storedetail;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TextRowBinding;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final TextRowBinding binding;

    public ServiceViewHolder(TextRowBinding binding) {
        super(binding.rootView);
        this.binding = binding;
    }
}
