/*
 * Returns the lazily resolved owner's view model store, resolving that owner on the first call.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer (private val ownerDelegate: Lazy<ViewModelStoreOwner>):
    (() -> ViewModelStore){

    override fun invoke() = ownerDelegate.value.viewModelStore
}
