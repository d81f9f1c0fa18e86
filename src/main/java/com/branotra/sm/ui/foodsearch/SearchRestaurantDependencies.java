/*
 * Marker interface for the component that Hilt_SearchRestaurantFragment.inject casts before using
 * it as a ScreenHost.
 */
package com.branotra.sm.ui.foodsearch;

public interface SearchRestaurantDependencies {
}
