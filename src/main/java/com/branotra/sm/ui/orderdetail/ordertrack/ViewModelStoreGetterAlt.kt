/*
 * Returns the ViewModelStore of the owner held by ownerDelegate; the first call resolves the owner
 * and later calls reuse it.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelStoreGetterAlt(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<ViewModelStore>(0),
    Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
