package com.branotra.sm.ui.food.restaurantdetail;

/**
 * Injection entry point of a screen, implemented by the fragment component (app.resources.ScreenHost).
 */
public interface RestaurantReviewsFragment_GeneratedInjector {
}
