/*
 * Returns the ViewModelStore of the lazily resolved owner; the first invoke resolves the Lazy.
 */
package com.branotra.sm.ui.pickupstore.map

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
