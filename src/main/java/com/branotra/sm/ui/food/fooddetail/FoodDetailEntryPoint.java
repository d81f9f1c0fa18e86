package com.branotra.sm.ui.food.fooddetail;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface FoodDetailEntryPoint {
}
