/*
 * Returns the form fragment it was built with.
 */
package com.branotra.sm.ui.addlocationform

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: AddAddressWithLocationFormFragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
