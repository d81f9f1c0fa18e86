/*
 * Returns the store of the lazily resolved owner, resolving that owner only when the store is
 * first requested.
 */
package com.branotra.sm.ui.account.settings.personal

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }
}
