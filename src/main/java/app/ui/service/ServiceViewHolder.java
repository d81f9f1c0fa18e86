package app.ui.service;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.TypedBinding;

/**
 * Holds the binding so binding can reach the tile root and its image without another view lookup.
 */
public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final ServiceSelectionAdapter adapter;
    public final TypedBinding binding;

    public ServiceViewHolder(ServiceSelectionAdapter adapter, TypedBinding binding) {
        // The item view is the FrameLayout held in binding.payload.
        super((FrameLayout) binding.payload);
        this.adapter = adapter;
        this.binding = binding;
    }
}
