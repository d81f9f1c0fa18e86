/*
 * A function that returns the viewModelStore of a lazily resolved owner; the first call
 * initializes the Lazy.
 */
package com.branotra.sm.ui.home.fragment.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLazyOwner(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
