/*
 * Maps each BadgeType ordinal to a switch case number: ADDICTIVE to 1, SUPER_RESTAURANT to 2, and
 * every other type to 0.
 */
package restaurant.detail.badge;

import com.branotra.sm.data.model.response.food.BadgeType;

// Switch indexes for the restaurant highlight badge types.
public abstract class AddictiveBadgeTypeMap {
    public static final int[] $SwitchMap$com$branotra$sm$data$model$response$food$BadgeType;

    static {
        int[] mapping = new int[BadgeType.values().length];
        try {
            mapping[BadgeType.ADDICTIVE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[BadgeType.SUPER_RESTAURANT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$branotra$sm$data$model$response$food$BadgeType = mapping;
    }
}
