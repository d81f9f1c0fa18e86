/*
 * Empty type that the fragment's generated component is cast to during injection.
 */
package com.branotra.sm.ui.food.restaurantdetail;

public interface RestaurantDetailComponent {
}
