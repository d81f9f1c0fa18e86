/*
 * Adapts a FragmentProducer into a ViewModelStoreOwner producer, so the fragment itself is the
 * owner.
 */
package com.branotra.sm.ui.account.helpandsupport

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: FragmentProducer
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
