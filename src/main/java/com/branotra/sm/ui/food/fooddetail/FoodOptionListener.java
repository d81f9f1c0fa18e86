/*
 * Empty interface that the option view holders keep as their listener type.
 */
package com.branotra.sm.ui.food.fooddetail;

public interface FoodOptionListener {
}
