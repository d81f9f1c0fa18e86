/*
 * Supplies CreationExtras for creating a ViewModel. It uses the owner's default creation extras
 * when the owner provides them, and otherwise falls back to CreationExtras.Empty.
 */
package com.branotra.sm.ui.introduction.onboarding.prefference

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: run {
        // The owner is resolved from the Lazy only when extras are first requested.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        factory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
