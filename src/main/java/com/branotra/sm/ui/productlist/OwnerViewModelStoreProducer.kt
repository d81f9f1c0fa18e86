/*
 * Returns the ViewModelStore of the lazily resolved owner; the first call triggers that owner's
 * resolution.
 */
package com.branotra.sm.ui.productlist

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class OwnerViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) {
    operator fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
