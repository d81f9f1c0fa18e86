package com.branotra.sm.ui.orderdetail.returnshipment

import androidx.fragment.app.Fragment

/**
 * Returns this fragment, so view models resolved through it are scoped to the fragment.
 */
class FragmentSelfGetter(private val fragment: ReturnShipmentFragment) : Function0<Fragment> {

    /**
     * Invokes the function and returns the result.
     *
     * @return result of the invocation.
     */
    override fun invoke(): Fragment = fragment

}
