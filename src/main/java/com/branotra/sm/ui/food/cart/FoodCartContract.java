/*
 * An empty type; the cart fragment's component is cast to it during injection.
 */
package com.branotra.sm.ui.food.cart;

public interface FoodCartContract {
}
