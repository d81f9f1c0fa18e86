/*
 * RecyclerView holder for one favorite-restaurant row: the binding's root becomes the item view,
 * and the adapter, binding and listener are kept so the row can be filled and its events passed
 * on.
 */
package app.food.favorites;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FavoriteRestaurantRowBinding;

import com.branotra.sm.ui.food.favourites.favoritefoods.FavoriteFoodsFragmentHolder;

public final class FavouriteFoodViewHolder extends RecyclerView.ViewHolder {
    public final FavoriteRestaurantAdapter adapter;
    public final FavoriteRestaurantRowBinding binding;
    public final FavoriteFoodsFragmentHolder listener;

    public FavouriteFoodViewHolder(FavoriteRestaurantAdapter adapter, FavoriteRestaurantRowBinding binding, FavoriteFoodsFragmentHolder listener) {
        super(binding.root);
        // A null listener fails here with NullPointerException, before any field is set.
        listener.getClass();
        this.adapter = adapter;
        this.binding = binding;
        this.listener = listener;
    }
}
