/*
 * Empty type that the orders fragment's component is cast to before ScreenHost.
 */
package com.branotra.sm.ui.food.orders;

public interface FoodOrdersEntryPoint {
}
