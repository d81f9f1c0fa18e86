/*
 * Pairs a food-tag item binding with its owning RestaurantAdapter, and gives the binding root to
 * RecyclerView as the item view.
 */
package app.dynamicpage.ui;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.FoodTagItemBinding;

public final class PartViewHolder extends RecyclerView.ViewHolder {
   public final FoodTagItemBinding binding;
   public final RestaurantAdapter adapter;

   public PartViewHolder(final RestaurantAdapter adapter, final FoodTagItemBinding binding) {
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
