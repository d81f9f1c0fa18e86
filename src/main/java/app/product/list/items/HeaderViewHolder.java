/*
 * Holds one inflated header row of a product list and keeps its view binding public, so the
 * adapter can fill the header's views.
 */
package app.product.list.items;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemProductHeadersBinding;

/**
 * The header row of a product list.
 */
public final class HeaderViewHolder extends RecyclerView.ViewHolder {
    public final ItemProductHeadersBinding binding;

    public HeaderViewHolder(@NonNull ItemProductHeadersBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
