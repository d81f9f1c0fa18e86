/*
 * Maps the four discount and promotion BadgeType ordinals to switch cases 1 to 4; other types stay
 * 0. The numbers differ from BadgeTypeMap, where PRICE_PROMOTION is 6 rather than 1, so a value
 * from one table means nothing in a switch over the other.
 */
package restaurant.detail.badge;

import com.branotra.sm.data.model.response.food.BadgeType;

// Switch indexes for the discount and promotion badge types.
public abstract class PromoBadgeTypeMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$food$BadgeType;

    static {
        int[] mapping = new int[BadgeType.values().length];
        try {
            mapping[BadgeType.PRICE_PROMOTION.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.INSTANT_DISCOUNT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.COUPON_DISCOUNT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.DEEP_DISCOUNT.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$food$BadgeType = mapping;
    }
}
