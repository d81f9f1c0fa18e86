/*
 * Builds a table from RestaurantStatus ordinal to switch case number once, at class load. OPEN
 * maps to 1 and every other status stays 0; a NoSuchFieldError skips the entry.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;

public abstract class RestaurantStatusSwitchMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$food$restaurantdetail$RestaurantStatus;

    static {
        int[] statusMap = new int[RestaurantStatus.values().length];
        try {
            statusMap[RestaurantStatus.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$food$restaurantdetail$RestaurantStatus = statusMap;
    }
}
