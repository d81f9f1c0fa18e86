package com.branotra.sm.ui.food.foodorderdetail;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import itembinding.FavoriteFoodRowBinding;

/**
 * binding.root must be a LinearLayout, or the cast throws.
 */
public final class FoodOrderItemViewHolder extends RecyclerView.ViewHolder {
   public final FavoriteFoodRowBinding binding;

   public FoodOrderItemViewHolder(FavoriteFoodRowBinding binding) {
      super((LinearLayout)binding.root);
      this.binding = binding;
   }
}
