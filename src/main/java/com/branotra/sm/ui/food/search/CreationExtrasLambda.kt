/*
 * Supplies CreationExtras for view model creation, preferring a set producer, then the lazily
 * resolved owner's default extras, and finally CreationExtras.Empty.
 */
package com.branotra.sm.ui.food.search

import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.lifecycle.HasDefaultViewModelProviderFactory

class CreationExtrasLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        // An owner without HasDefaultViewModelProviderFactory yields null here, so the chain ends
        // at Empty rather than failing.
        return extrasProducer?.invoke()
            ?: ownerDelegate.value.let { owner ->
                (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
            }
            ?: CreationExtras.Empty
    }
}
