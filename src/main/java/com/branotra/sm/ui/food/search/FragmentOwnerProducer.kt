/*
 * Returns the search result fragment itself, so the fragment serves as the owner for view model
 * lookups.
 */
package com.branotra.sm.ui.food.search

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class FragmentOwnerProducer(
    private val fragment: FoodSearchResultFragment,
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any? = fragment
}
