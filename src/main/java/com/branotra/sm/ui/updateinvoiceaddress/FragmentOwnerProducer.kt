/*
 * Exposes the invoice address fragment as a no-argument producer that returns that same fragment.
 */
package com.branotra.sm.ui.updateinvoiceaddress

import androidx.fragment.app.Fragment

internal class FragmentOwnerProducer(fragment: UpdateInvoiceAddressFragment) : () -> Fragment {
    private val fragment: Fragment = fragment

    override fun invoke() = fragment
}
