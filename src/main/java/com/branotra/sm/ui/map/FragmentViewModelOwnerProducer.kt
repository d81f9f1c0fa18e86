/*
 * Supplies the given HuaweiMapFragment whenever a Fragment is asked for.
 */
package com.branotra.sm.ui.map

import androidx.fragment.app.Fragment

class FragmentViewModelOwnerProducer(
    private val fragment: HuaweiMapFragment
) : Function0<Fragment> {

    override fun invoke(): Fragment {
        return fragment
    }
}
