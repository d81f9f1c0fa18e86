/*
 * Has no members, so implementing it adds no behaviour or obligations.
 */
package com.branotra.sm.ui.food.cart;

public interface FoodCartObserver {}
