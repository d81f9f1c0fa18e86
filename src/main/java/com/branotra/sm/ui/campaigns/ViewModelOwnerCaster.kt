/*
 * Casts whatever InboxFragmentOwnerLambda returns to ViewModelStoreOwner; a result that does not
 * implement that interface throws ClassCastException.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerCaster(
    private val ownerProducer: InboxFragmentOwnerLambda
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke() as ViewModelStoreOwner
    }
}
