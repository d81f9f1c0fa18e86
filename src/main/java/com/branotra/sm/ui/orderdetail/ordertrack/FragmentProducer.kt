/*
 * Kotlin function that returns the given GoogleOrderTrackFragment itself on every call.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.fragment.app.Fragment

internal class FragmentProducer(
    private val fragment: GoogleOrderTrackFragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
