/*
 * Hands back the same fragment on every call, for producer-style parameters.
 */
package com.branotra.sm.ui.food.restaurantlist

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
