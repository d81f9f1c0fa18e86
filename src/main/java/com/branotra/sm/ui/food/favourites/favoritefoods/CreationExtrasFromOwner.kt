/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner. A non-null result from the
 * optional extrasProducer wins; otherwise the owner's default extras are used, and an owner
 * without defaults yields CreationExtras.Empty.
 */
package com.branotra.sm.ui.food.favourites.favoritefoods

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasFromOwner(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    /**
     * If non-null, supplies the [CreationExtras]; otherwise they come from the owner's defaults.
     */
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        // The lazy owner is first read here, after the producer step gave null, so resolving it
        // waits until a call actually needs it.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            // Owners that don't provide defaults get empty extras rather than null.
            CreationExtras.Empty
        }
    }
}
