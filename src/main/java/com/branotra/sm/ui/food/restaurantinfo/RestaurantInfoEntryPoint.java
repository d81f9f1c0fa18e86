/*
 * Empty type; the generated component is cast to it during fragment injection.
 */
package com.branotra.sm.ui.food.restaurantinfo;

public interface RestaurantInfoEntryPoint {
}
