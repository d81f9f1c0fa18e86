/*
 * Marker interface the search result fragment's component is cast to.
 */
package com.branotra.sm.ui.food.search;

public interface FoodSearchResultInjector {}
