/*
 * Returns the lazy owner's ViewModelStore, creating the owner on the first call.
 */
package com.branotra.sm.ui.map

import androidx.lifecycle.ViewModelStore

class ViewModelStoreLambda(
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : Function0<androidx.lifecycle.ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
