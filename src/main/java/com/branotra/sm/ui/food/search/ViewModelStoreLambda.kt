/*
 * Returns the ViewModelStore of the owner held by the shared Lazy, which resolves the owner on the
 * first call.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
