/*
 * Declares an empty interface with no methods, usable only as a marker type.
 */
package com.branotra.sm.ui.food.fooddetail;

public interface FoodDetailListener {}
