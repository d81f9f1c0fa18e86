/*
 * Defines an interface that declares no members, so implementing it adds no methods.
 */
package com.branotra.sm.ui.food.restaurantdetail;

public interface RestaurantDetailHost {
}
