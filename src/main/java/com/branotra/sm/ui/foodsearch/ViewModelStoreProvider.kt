/*
 * Returns the view-model store of the lazily resolved owner; the first call resolves that owner
 * and later calls reuse it.
 */
package com.branotra.sm.ui.foodsearch

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

class ViewModelStoreProvider(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return ownerDelegate.value.viewModelStore
    }
}
