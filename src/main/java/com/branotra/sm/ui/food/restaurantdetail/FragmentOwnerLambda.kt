/*
 * Returns the fragment itself each time it is invoked.
 */
package com.branotra.sm.ui.food.restaurantdetail

import kotlin.jvm.internal.Lambda

class FragmentOwnerLambda(
    private val fragment: RestaurantDetailFragment,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = fragment
}
