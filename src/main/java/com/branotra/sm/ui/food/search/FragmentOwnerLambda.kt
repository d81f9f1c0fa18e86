/*
 * Returns the fragment given at construction on every call, for use as an owner producer.
 */
package com.branotra.sm.ui.food.search

import androidx.fragment.app.Fragment

class FragmentOwnerLambda(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
