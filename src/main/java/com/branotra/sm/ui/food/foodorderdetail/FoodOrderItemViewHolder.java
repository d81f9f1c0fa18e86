/*
 * Keeps the inflated ItemFoodAtOrderBinding of one food row, so FoodOrderItemAdapter can rebind
 * its views on reuse without looking them up again.
 */
package com.branotra.sm.ui.food.foodorderdetail;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemFoodAtOrderBinding;

public final class FoodOrderItemViewHolder extends RecyclerView.ViewHolder {
   public final ItemFoodAtOrderBinding binding;

   public FoodOrderItemViewHolder(ItemFoodAtOrderBinding binding) {
      super(binding.root);
      this.binding = binding;
   }
}
