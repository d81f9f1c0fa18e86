/*
 * Returns the order-list fragment itself as the owner for ViewModel lookups.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.fragment.app.Fragment

/**
 * Producer returning the fragment itself.
 */
internal class FragmentSelfProducer(private val fragment: OrderListFragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
