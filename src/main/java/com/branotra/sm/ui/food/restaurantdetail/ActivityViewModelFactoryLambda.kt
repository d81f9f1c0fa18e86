/*
 * Gives, when invoked, the default ViewModel factory of the fragment's host activity.
 */
package com.branotra.sm.ui.food.restaurantdetail

import kotlin.jvm.internal.Lambda

class ActivityViewModelFactoryLambda(
    private val fragment: RestaurantDetailFragment,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any =
        fragment.requireActivity().defaultViewModelProviderFactory
}
