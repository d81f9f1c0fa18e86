/*
 * Returns the same AddressListFragment it was built with on every call.
 */
package com.branotra.sm.ui.account.addresses

import androidx.fragment.app.Fragment

class AddressListFragmentProducer(
    private val fragment: AddressListFragment
) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
