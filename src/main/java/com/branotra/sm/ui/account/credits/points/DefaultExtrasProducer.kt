/*
 * Supplies the CreationExtras for a lazily created view model. Extras from a producer come first,
 * then the owner's default extras, and otherwise an empty set.
 */
package com.branotra.sm.ui.account.credits.points

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class DefaultExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0), () -> CreationExtras {

    // No extras producer is supplied, so the owner's default extras are used
    private val extrasProducer: (() -> CreationExtras?)? = null

    override fun invoke(): CreationExtras {
        extrasProducer?.invoke()?.let { return it }
        // Reading value resolves the lazy owner only when invoke runs, not when this object is
        // built.
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            return factory.defaultViewModelCreationExtras
        }
        // Reached when the owner offers no default factory, so the view model is created without
        // any extras.
        return CreationExtras.Empty
    }
}
