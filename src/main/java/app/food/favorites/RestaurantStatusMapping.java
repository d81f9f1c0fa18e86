/*
 * Table built once when the class loads and indexed by RestaurantStatus ordinal: OPEN gets 1, and
 * every other status keeps 0, which a switch on it treats as the default.
 */
package app.food.favorites;

import com.branotra.sm.data.food.restaurantdetail.RestaurantStatus;

public abstract class RestaurantStatusMapping {
    public static final int[] $SwitchMap$com$branotra$sm$data$food$restaurantdetail$RestaurantStatus;

    // Maps each status ordinal to its switch case index.
    static {
        int[] map = new int[RestaurantStatus.values().length];
        // Catching NoSuchFieldError means a RestaurantStatus without OPEN still leaves a usable
        // table of zeros instead of failing class loading.
        try {
            map[RestaurantStatus.OPEN.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$com$branotra$sm$data$food$restaurantdetail$RestaurantStatus = map;
    }
}
