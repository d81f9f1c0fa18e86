/*
 * An abstract class with no members, so it cannot be instantiated directly.
 */
package com.branotra.sm.ui.food.cart;

public abstract class FoodCartHelper {
}
