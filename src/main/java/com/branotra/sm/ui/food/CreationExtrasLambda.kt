/*
 * Supplies CreationExtras when a view model is created, reading the lazy owner only if no producer
 * gives extras.
 */
package com.branotra.sm.ui.food

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasLambda(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {

    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer
        val extras = extrasProducer?.invoke()
        // Extras from the producer take priority; otherwise the owner's default extras are used.
        return if (extras != null) {
            extras
        } else {
            val owner = owner.value
            if (owner is HasDefaultViewModelProviderFactory) {
                owner.defaultViewModelCreationExtras
            } else {
                // Owners without a default factory get empty extras.
                CreationExtras.Empty
            }
        }
    }
}
