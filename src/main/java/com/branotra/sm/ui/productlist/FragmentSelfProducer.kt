/*
 * Returns the wrapped fragment itself, typed as Fragment, wherever a producer function is
 * expected.
 */
package com.branotra.sm.ui.productlist

import androidx.fragment.app.Fragment

internal class FragmentSelfProducer(
    private val fragment: ProductListFragment,
) {
    operator fun invoke(): Fragment {
        return fragment
    }
}
