/*
 * Holder for one store row; itemView is the binding's rootLayout, which also takes the row click.
 */
package app.ui.adapters;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FoodTagItemBinding;

public final class StoreViewHolder extends RecyclerView.ViewHolder {

    public final StoreAdapter listener;
    public final FoodTagItemBinding binding;

    public StoreViewHolder(StoreAdapter listener, FoodTagItemBinding binding) {
        super(binding.rootLayout);
        this.listener = listener;
        this.binding = binding;
    }

}
