/*
 * Holds one active-order row for RecyclerView: the row binding, whose root becomes the item view,
 * and the adapter whose listeners the bind step reads.
 */
package app.dynamicpage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemFoodActiveOrderBinding;

public final class ActiveOrderViewHolder extends RecyclerView.ViewHolder {
    public final ActiveOrdersAdapter adapter;
    public final ItemFoodActiveOrderBinding binding;

    public ActiveOrderViewHolder(ActiveOrdersAdapter adapter, ItemFoodActiveOrderBinding binding) {
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
