/*
 * Supplies CreationExtras for a view model lookup. A non-null result from extrasProducer wins;
 * otherwise it uses the lazily resolved owner's default extras, or CreationExtras.Empty when the
 * owner has no default factory.
 */
package com.branotra.sm.ui.new_survey

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Function0<CreationExtras> {
    private val extrasProducer: Function0<CreationExtras>? = null

    override fun invoke(): CreationExtras {
        val owner = extrasProducer?.invoke()
        if (owner != null) {
            return owner
        } else {
            // Reading value resolves the Lazy owner on first use.
            val owner2 = ownerDelegate.value
            return if (owner2 is HasDefaultViewModelProviderFactory) owner2.defaultViewModelCreationExtras else CreationExtras.Empty
        }
    }
}
