/*
 * Marker interface with no members; FoodOptionQuantityListener stores OptionItemClickListener
 * under this type as its parent.
 */
package com.branotra.sm.ui.food.fooddetail;

public interface FoodOptionCallback {
}
