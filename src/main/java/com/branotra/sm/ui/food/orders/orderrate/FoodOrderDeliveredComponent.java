/*
 * Empty interface; injectFields casts the generated component to it.
 */
package com.branotra.sm.ui.food.orders.orderrate;

public interface FoodOrderDeliveredComponent {
}
