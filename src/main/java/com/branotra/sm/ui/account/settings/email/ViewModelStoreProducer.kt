/*
 * Returns the view model store of the lazily resolved owner, resolving that owner on first use if
 * that is still pending.
 */
package com.branotra.sm.ui.account.settings.email

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore
    {
        return ownerDelegate.value.viewModelStore
    }
}
