/*
 * Holds one food cart row's binding, its owning adapter and its item callback, with the bound item
 * kept in currentItemInfo.
 */
package com.branotra.sm.ui.food.cart;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding2.ItemFoodCartBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import com.branotra.sm.data.food.cart.ItemInfoModel;

/**
 * Holds one cart row. currentItemInfo is the only mutable field.
 */
public final class CartItemViewHolder extends RecyclerView.ViewHolder {
   public ItemInfoModel currentItemInfo;
   public final FoodCartAdapter adapter;
   public final ItemFoodCartBinding binding;
   /**
    * Receives the row's item info model when the holder invokes it.
    */
   public final Function1<ItemInfoModel, Unit> callbackHub;

   public CartItemViewHolder(FoodCartAdapter adapter, ItemFoodCartBinding binding, Function1<ItemInfoModel, Unit> callbackHub) {
      // The binding's root becomes the row view that the RecyclerView recycles.
      super(binding.getRoot());
      this.adapter = adapter;
      this.binding = binding;
      this.callbackHub = callbackHub;
   }
}
