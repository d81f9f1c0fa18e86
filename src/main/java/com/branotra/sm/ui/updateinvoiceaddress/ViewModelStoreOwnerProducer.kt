/*
 * Turns the fragment producer into a store owner producer, so the fragment itself serves as the
 * owner.
 */
package com.branotra.sm.ui.updateinvoiceaddress

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    ownerProducer: FragmentOwnerProducer
) : () -> ViewModelStoreOwner {
    private val ownerProducer: () -> Fragment = ownerProducer

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
