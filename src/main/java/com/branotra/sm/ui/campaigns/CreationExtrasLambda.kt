/*
 * Supplies CreationExtras for a view model. It uses a producer's extras when one is set and not
 * null, then the owner's default extras, and otherwise the empty set.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasLambda(private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<CreationExtras>(
    0
), () -> CreationExtras {

    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) {
            val extras = producer.invoke()
            if (extras != null) {
                return extras
            }
        }
        // Reading value resolves the lazy owner here, so it is not touched until extras are
        // requested.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
