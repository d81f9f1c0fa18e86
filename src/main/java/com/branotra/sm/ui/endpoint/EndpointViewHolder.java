/*
 * Holds a row's binding and a reference back to its adapter; onBindViewHolder reads that reference
 * to reach the click handler when the row is tapped.
 */
package com.branotra.sm.ui.endpoint;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TwoTextImageBinding;

public final class EndpointViewHolder extends RecyclerView.ViewHolder {

    public final EndpointAdapter adapter;
    public final TwoTextImageBinding binding;

    public EndpointViewHolder(EndpointAdapter adapter, TwoTextImageBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
