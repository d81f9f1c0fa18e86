/*
 * Returns the CartFragment it was built with, each time it is invoked.
 */
package com.branotra.sm.ui.cart.fragment

import androidx.fragment.app.Fragment
import kotlin.jvm.internal.Lambda

class FragmentProducer(private val fragment: CartFragment) : Lambda<Fragment>(0), () -> Fragment {
    override fun invoke(): Fragment = fragment
}
