/*
 * Returns the same order detail fragment on every call.
 */
package com.branotra.sm.ui.food.foodorderdetail

class ParentFragmentProvider(private val fragment: FoodOrderDetailFragment) : () -> Any {
    override fun invoke(): FoodOrderDetailFragment {
        return fragment
    }
}
