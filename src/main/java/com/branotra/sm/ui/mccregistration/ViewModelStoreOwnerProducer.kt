/*
 * Adapts any owner producer to ViewModelStoreOwner by casting its result; a result that is not a
 * ViewModelStoreOwner throws ClassCastException.
 */
package com.branotra.sm.ui.mccregistration

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any,
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
