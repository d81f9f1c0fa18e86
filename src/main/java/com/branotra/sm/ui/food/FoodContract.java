/*
 * An empty interface with no members, so it declares no methods to implement.
 */
package com.branotra.sm.ui.food;

public interface FoodContract {
}
