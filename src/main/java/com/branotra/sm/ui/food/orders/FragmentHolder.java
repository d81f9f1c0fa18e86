/*
 * Wraps the orders fragment so row click listeners can reach its navigator, analytics and view
 * model.
 */
package com.branotra.sm.ui.food.orders;

public final class FragmentHolder {

    public final FoodOrdersFragment fragment;

    public FragmentHolder(FoodOrdersFragment fragment) {
        this.fragment = fragment;
    }
}
