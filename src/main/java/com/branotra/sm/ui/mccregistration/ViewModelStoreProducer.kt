/*
 * Resolves the owner through ownerDelegate on each call and returns that owner's ViewModelStore,
 * where ViewModels scoped to that owner are kept.
 */
package com.branotra.sm.ui.mccregistration

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
