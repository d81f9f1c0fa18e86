/*
 * Gives the ViewModelStore of the lazily resolved owner; reading the value first resolves the
 * Lazy.
 */
package com.branotra.sm.ui.serviceselection

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
