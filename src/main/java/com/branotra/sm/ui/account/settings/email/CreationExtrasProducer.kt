/*
 * Supplies the CreationExtras used when a view model is created. It implements a no-argument
 * function returning CreationExtras, so an instance can serve as the extras-producer lambda, and
 * it takes its owner from a Lazy it shares with the caller.
 */
package com.branotra.sm.ui.account.settings.email

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(val ownerDelegate: Lazy<ViewModelStoreOwner>) : () -> CreationExtras
{
    val extrasProducer: (() -> CreationExtras?)? = null

    // Uses the given extras if any, else the owner's defaults, else empty extras.
    override fun invoke(): CreationExtras
    {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reading value resolves the lazy owner if that has not happened yet.
        val owner = ownerDelegate.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        return CreationExtras.Empty
    }
}
