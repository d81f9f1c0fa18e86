/*
 * Marker type the quick-filter fragment's injection component is cast to.
 */
package com.branotra.sm.ui.food.restaurantlist.quickfilter;

public interface QuickFilterInjector {}
