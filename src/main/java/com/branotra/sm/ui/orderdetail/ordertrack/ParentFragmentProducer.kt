/*
 * Kotlin function that returns the given GoogleOrderTrackFragment itself; ViewModelOwnerProducer
 * takes it as its owner source.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.fragment.app.Fragment

internal class ParentFragmentProducer(
    private val fragment: GoogleOrderTrackFragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
