/*
 * Maps RestaurantDeliveryProvider ordinals to case numbers at class load: RESTAURANT becomes 1 and
 * the second listed constant becomes 2.
 */
package com.branotra.sm.ui.food.search;

import com.branotra.sm.data.food.restaurantdetail.RestaurantDeliveryProvider;

public abstract class DeliveryProviderSwitchMaps {
    public static final int[] $SwitchMap$com$branotra$sm$data$food$restaurantdetail$RestaurantDeliveryProvider;

    static {
        int[] iArr = new int[RestaurantDeliveryProvider.values().length];
        // A constant unresolvable at run time is skipped, leaving 0, which matches neither case.
        try {
            iArr[RestaurantDeliveryProvider.RESTAURANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            iArr[RestaurantDeliveryProvider.MIGROS.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
        $SwitchMap$com$branotra$sm$data$food$restaurantdetail$RestaurantDeliveryProvider = iArr;
    }
}
