/*
 * Casts whatever ownerProducer returns to ViewModelStoreOwner; any other type makes the cast throw
 * ClassCastException.
 */
package com.branotra.sm.ui.nps

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override operator fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
