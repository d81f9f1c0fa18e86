/*
 * Always returns the same AddressListFragment it was built with.
 */
package com.branotra.sm.ui.account.addresses

import androidx.fragment.app.Fragment

class FragmentOwnerProducer(private val fragment: AddressListFragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
