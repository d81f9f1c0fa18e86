package com.branotra.sm.ui.food.cart

import androidx.fragment.app.Fragment

/**
 * Fragment self provider.
 */
class FragmentSelfProvider(private val fragment: Fragment) : () -> Fragment {

    /** Returns the fragment. */
    override fun invoke(): Fragment = fragment
}
