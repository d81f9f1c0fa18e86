/*
 * Wraps an untyped producer and casts each result to ViewModelStoreOwner, so a non-owner throws
 * ClassCastException.
 */
package com.branotra.sm.ui.home.fragment.banners

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProducer(
    private val ownerProducer: () -> Any
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer() as ViewModelStoreOwner
}
