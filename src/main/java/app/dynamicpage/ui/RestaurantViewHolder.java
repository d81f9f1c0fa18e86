/*
 * Holds one restaurant card: its item view is the binding's rootLayout, and it keeps the creating
 * adapter so binding and click code can read its list and callbacks.
 */
package app.dynamicpage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FoodTagItemBinding;

public final class RestaurantViewHolder extends RecyclerView.ViewHolder {

    public RestaurantViewHolder(RestaurantListAdapter adapter, FoodTagItemBinding binding) {
        super(binding.rootLayout);
        this.adapter = adapter;
        this.binding = binding;
    }
    public final RestaurantListAdapter adapter;
    public final FoodTagItemBinding binding;
}
