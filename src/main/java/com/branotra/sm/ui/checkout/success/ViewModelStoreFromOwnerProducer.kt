/*
 * Returns the ViewModelStore of the owner held by ownerDelegate, forcing the Lazy on the first
 * call.
 */
package com.branotra.sm.ui.checkout.success

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

public class ViewModelStoreFromOwnerProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
