/*
 * Supplies the CreationExtras used to create a view model. It first resolves the lazy owner. It
 * then returns the owner's default creation extras if the owner has a default factory, and
 * CreationExtras.Empty if it does not.
 */
package com.branotra.sm.ui.cms.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<Any?> {

    private val extrasProducer: Function0<Any?>? = null

    override operator fun invoke(): Any? {
        extrasProducer?.invoke()?.let { return it }
        // Reading the lazy value resolves the owner on first use.
        val owner: ViewModelStoreOwner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
