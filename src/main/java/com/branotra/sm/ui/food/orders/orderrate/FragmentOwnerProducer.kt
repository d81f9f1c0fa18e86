package com.branotra.sm.ui.food.orders.orderrate

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

/**
 * Always yields the same fragment, so view models are scoped to it.
 */
class FragmentOwnerProducer(fragment: RateFoodOrderFragment) : Lambda<Fragment>(0), () -> Fragment {
    // The fragment whose view models are requested.
    private val thisViewModels: Fragment = fragment

    override fun invoke(): Fragment = thisViewModels
}
