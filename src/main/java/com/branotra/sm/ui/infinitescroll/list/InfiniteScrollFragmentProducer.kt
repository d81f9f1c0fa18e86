/*
 * Returns the same fragment instance on every call, as the source for the store owner.
 */
package com.branotra.sm.ui.infinitescroll.list

import androidx.fragment.app.Fragment

class InfiniteScrollFragmentProducer(
    private val fragment: InfiniteScrollItemFragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
