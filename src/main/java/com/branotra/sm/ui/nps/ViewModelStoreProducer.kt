/*
 * Returns the owner's ViewModelStore, forcing the owner Lazy on the first call rather than at
 * construction.
 */
package com.branotra.sm.ui.nps

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
