/*
 * Maps each BadgeType ordinal to a switch case number from 1 to 9, one per listed type, for
 * example FREE_DELIVERY to 9. The array has one slot per BadgeType constant, so any constant not
 * listed keeps 0 and reaches the default branch of a switch that reads this table.
 */
package restaurant.detail.badge;

import com.branotra.sm.data.model.response.food.BadgeType;

// Switch indexes for all badge types.
public abstract class BadgeTypeMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$food$BadgeType;

    static {
        int[] mapping = new int[BadgeType.values().length];
        try {
            // Each assignment sits in its own try, so one constant missing at run time leaves only
            // its own slot at 0.
            mapping[BadgeType.ADDICTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.SUPER_RESTAURANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.COUPON_DISCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.DEEP_DISCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.INSTANT_DISCOUNT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.PRICE_PROMOTION.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.FOOD_PRODUCT_DISCOUNT.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.PRODUCT_DISCOUNT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.FREE_DELIVERY.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$food$BadgeType = mapping;
    }
}
