/*
 * Supplies CreationExtras for a view model lookup: the owner's default extras when it offers a
 * default factory, otherwise empty extras.
 */
package com.branotra.sm.ui.account.settings.personal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(private val owner: Lazy<ViewModelStoreOwner>) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        // owner.value resolves the lazy owner only when extras are first requested.
        return extrasProducer?.invoke() ?: with(owner.value) {
            if (this is HasDefaultViewModelProviderFactory) this
            else null
        }?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
