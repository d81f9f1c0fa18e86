/*
 * Returns the same rate-order fragment on every call, as the source of a view model owner.
 */
package com.branotra.sm.ui.rateorder

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(
    private val fragment: RateOrderBottomSheetFragment,
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
