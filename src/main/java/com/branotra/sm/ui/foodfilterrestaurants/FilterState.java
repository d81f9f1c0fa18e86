/*
 * Empty abstract base for filter screen states such as ErrorFilterState.
 */
package com.branotra.sm.ui.foodfilterrestaurants;

public abstract class FilterState {
}
