/*
 * Casts the fragment from the wrapped producer to ViewModelStoreOwner; a fragment that is not one
 * would throw.
 */
package com.branotra.sm.ui.account.student.verification

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(private val ownerProducer: FragmentOwnerProducer) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
