/*
 * RecyclerView holder whose item view is the binding's root; it keeps the owning
 * FavoriteFoodsAdapter in the group field and the binding used to fill the row.
 */
package app.food.favorites;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.shared.FavoriteFoodRowBinding;

public final class FoodGroupViewHolder extends RecyclerView.ViewHolder {
    public final FavoriteFoodsAdapter group;
    public final FavoriteFoodRowBinding binding;

    public FoodGroupViewHolder(FavoriteFoodsAdapter adapter, FavoriteFoodRowBinding binding) {
        super(binding.root);
        this.group = adapter;
        this.binding = binding;
    }
}
