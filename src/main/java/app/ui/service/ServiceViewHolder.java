/*
 * Keeps a tile's binding and the adapter that made it, so binding code reaches the tile's views
 * and the adapter's click callback from the holder alone.
 */
package app.ui.service;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemServiceSelectionNewBinding;

public final class ServiceViewHolder extends RecyclerView.ViewHolder {
    public final ServiceSelectionAdapter adapter;
    public final ItemServiceSelectionNewBinding binding;

    public ServiceViewHolder(ServiceSelectionAdapter adapter, ItemServiceSelectionNewBinding binding) {
        // The item view is the tile's FrameLayout root.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
