/*
 * Returns the same SearchFragment instance on every call.
 */
package com.branotra.sm.ui.search

class FragmentOwnerProducer(private val fragment: SearchFragment) : () -> SearchFragment {
    override fun invoke(): SearchFragment {
        return fragment
    }
}
