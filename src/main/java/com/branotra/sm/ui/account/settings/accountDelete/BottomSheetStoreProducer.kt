/*
 * Returns the ViewModelStore of the owner held by the lazy. Reading the lazy initializes it on
 * first use, and a value that is not a ViewModelStoreOwner throws ClassCastException.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class BottomSheetStoreProducer(private val ownerDelegate: Lazy<*>):

    Lambda<ViewModelStore>(0) , Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        val owner = ownerDelegate.value as ViewModelStoreOwner
        return owner.viewModelStore
    }
}
