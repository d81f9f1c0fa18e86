/*
 * Supplies the extras used to build a view model: the lazily resolved owner's default extras when
 * it offers them, otherwise CreationExtras.Empty.
 */
package com.branotra.sm.ui.serviceselection.search

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null
    override fun invoke(): CreationExtras {
        val defaultCreationExtras: CreationExtras? = extrasProducer?.invoke()
        if (defaultCreationExtras != null) return defaultCreationExtras
        val owner = ownerDelegate.value
        // Reading ownerDelegate only here means the owner is not looked up until extras are first
        // needed.
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelCreationExtras
        else
            CreationExtras.Empty
    }
}
