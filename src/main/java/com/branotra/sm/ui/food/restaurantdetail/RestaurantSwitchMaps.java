/*
 * Builds two ordinal-to-case tables once, at class load: one for RestaurantStatus and one for
 * BadgeType. Switch statements can then branch on small case numbers. OPEN maps to 1, the seven
 * listed badge types map to 1 through 7 in listed order, and any other constant stays 0. Each
 * assignment has its own NoSuchFieldError catch, so a missing constant skips only its own entry.
 */
package com.branotra.sm.ui.food.restaurantdetail;

import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;
import com.branotra.sm.data.model.response.food.BadgeType;

public abstract class RestaurantSwitchMaps {
    public static final int[] $SwitchMap$com$branotra$sm$data$food$restaurantdetail$RestaurantStatus;
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$food$BadgeType;

    static {
        int[] statusMap = new int[RestaurantStatus.values().length];
        try {
            statusMap[RestaurantStatus.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$food$restaurantdetail$RestaurantStatus = statusMap;
        // Sized by values().length, so every BadgeType ordinal indexes in range; for example, a
        // type not listed below reads case 0.
        int[] badgeTypeMap = new int[BadgeType.values().length];
        try {
            badgeTypeMap[BadgeType.SUPER_RESTAURANT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            badgeTypeMap[BadgeType.ADDICTIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            badgeTypeMap[BadgeType.DEEP_DISCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            badgeTypeMap[BadgeType.COUPON_DISCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            badgeTypeMap[BadgeType.FOOD_PRODUCT_DISCOUNT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            badgeTypeMap[BadgeType.PRODUCT_DISCOUNT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            badgeTypeMap[BadgeType.FREE_DELIVERY.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$food$BadgeType = badgeTypeMap;
    }
}
