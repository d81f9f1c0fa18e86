/*
 * Holds one famous-restaurant row: the binding, whose root is the item view, and the parent's
 * context, which the adapter uses to load description strings.
 */
package app.dynamicpage.ui;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemFamousRestaurantWithFoodBinding;

public final class FamousRestaurantViewHolder extends RecyclerView.ViewHolder {
    public final ItemFamousRestaurantWithFoodBinding binding;
    public final Context context;

    public FamousRestaurantViewHolder(ItemFamousRestaurantWithFoodBinding binding, Context context) {
        super(binding.root);
        this.binding = binding;
        this.context = context;
    }
}
