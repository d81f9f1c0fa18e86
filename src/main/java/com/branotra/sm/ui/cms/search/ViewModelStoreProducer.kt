/*
 * Returns the ViewModelStore of the lazily resolved owner, resolving the owner on first call.
 */
package com.branotra.sm.ui.cms.search

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<Any?> {

    override operator fun invoke(): Any? {
        return ownerDelegate.value.viewModelStore
    }
}
