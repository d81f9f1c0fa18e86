package com.branotra.sm.ui.food.cart;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.AddressItemBinding;
import app.location.bridge.CallbackHub;
import com.branotra.sm.data.food.cart.ItemInfoModel;

/**
 * Holds one cart row. itemInfo is the only mutable field.
 */
public final class CartItemViewHolder extends RecyclerView.ViewHolder {
   public ItemInfoModel itemInfo;
   public final FoodCartAdapter adapter;
   public final AddressItemBinding binding;
   public final CallbackHub callbackHub;

   public CartItemViewHolder(FoodCartAdapter adapter, AddressItemBinding binding, CallbackHub callbackHub) {
      // The binding root must be a LinearLayout, or this cast throws.
      super((LinearLayout) binding.root);
      this.adapter = adapter;
      this.binding = binding;
      this.callbackHub = callbackHub;
   }
}
