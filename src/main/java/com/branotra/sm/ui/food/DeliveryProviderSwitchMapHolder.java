/*
 * Builds a table once, at class load, that turns each RestaurantDeliveryProvider ordinal into a
 * case number for switch statements.
 */
package com.branotra.sm.ui.food;

import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider;

// Maps delivery provider ordinals to the case indices used by switch statements.
public abstract class DeliveryProviderSwitchMapHolder {
   public static final int[] $SwitchMap$com$branotra$sm$data$food$restaurantdetail$RestaurantDeliveryProvider;

   static {
      int[] mapping = new int[RestaurantDeliveryProvider.values().length];
      // A NoSuchFieldError means the constant is absent at run time, so its slot stays 0; any
      // provider without an entry maps to 0 and reaches the default branch.
      try {
         mapping[RestaurantDeliveryProvider.MIGROS.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }
      try {
         mapping[RestaurantDeliveryProvider.RESTAURANT.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }
      $SwitchMap$com$branotra$sm$data$food$restaurantdetail$RestaurantDeliveryProvider = mapping;
   }
}
