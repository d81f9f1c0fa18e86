/*
 * Holds one order-history row's binding, with its root layout as the item view, for binding to
 * fill.
 */
package app.dynamicpage.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.FavoriteFoodRowBinding;

public final class OrderHistoryViewHolder extends RecyclerView.ViewHolder {

    public final FavoriteFoodRowBinding binding;

    public OrderHistoryViewHolder(FavoriteFoodRowBinding binding) {
        super(binding.root);
        this.binding = binding;
    }
}
