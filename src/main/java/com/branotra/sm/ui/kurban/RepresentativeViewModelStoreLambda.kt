/*
 * Returns the ViewModelStore of the lazily resolved owner. The owner is resolved on the first read
 * of ownerDelegate.value.
 */
package com.branotra.sm.ui.kurban

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class RepresentativeViewModelStoreLambda(ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = ownerDelegate

    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
