package com.branotra.sm.ui.food.restaurantlist;

/**
 * Marker interface with no members; Hilt_RestaurantListFragment casts its generated component to
 * it.
 */
public interface RestaurantListEntryPoint {
}
