/*
 * Holds an inflated all-restaurants item binding together with the RestaurantAdapter that created
 * it, so bind code can reach both from the holder.
 */
package app.dynamicpage.ui;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;


public final class ConstraintPartViewHolder extends RecyclerView.ViewHolder {
   public final AllRestaurantsItemBinding binding;
   public final RestaurantAdapter adapter;

   public ConstraintPartViewHolder(final RestaurantAdapter adapter, final AllRestaurantsItemBinding binding) {
      // The binding root is cast to ConstraintLayout, so that item layout's root view must be a
      // ConstraintLayout.
      super((ConstraintLayout)binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
   }
}
