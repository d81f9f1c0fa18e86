package com.branotra.sm.ui.orderdetail.returnshipment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Reading ownerDelegate.value resolves the lazy owner on the first call and reuses it on later
 * calls.
 */
class OwnerViewModelStoreGetter(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {

    /**
     * Invokes the function and returns the result.
     *
     * @return result of the invocation.
     */
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore

}
