/*
 * Returns this same advice fragment on every call, as the owner source.
 */
package com.branotra.sm.ui.infinitescroll.list.productadvice

import androidx.fragment.app.Fragment

class ProductAdviceFragmentProducer(
    private val fragment: ProductAdviceFragment
) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
