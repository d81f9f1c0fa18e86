package app.dynamicpage.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import bindings.MoneyViewBinding;

/**
 * Keeps the owning adapter, which is handed to the track-order click dispatcher, and the binding
 * for the row's views.
 */
public final class ActiveOrderViewHolder extends RecyclerView.ViewHolder {
    public final ActiveOrdersAdapter adapter;
    public final MoneyViewBinding binding;

    public ActiveOrderViewHolder(ActiveOrdersAdapter adapter, MoneyViewBinding binding) {
        super((ConstraintLayout) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
