/*
 * Produces the CreationExtras used to create a ViewModel. A result from the extras producer wins
 * when there is one. Otherwise the lazily resolved owner's default extras are used if it
 * implements HasDefaultViewModelProviderFactory, and CreationExtras.Empty covers every other case.
 */
package com.branotra.sm.ui.productdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner?>) : Lambda<Any?>(0), Function0<Any?> {
    private val extrasProducer: Function0<CreationExtras?>? = null

    override fun invoke(): CreationExtras? {
        val extras = extrasProducer?.invoke()
        if (extras != null) {
            return extras
        }
        val owner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        // A null owner, or an owner without a default factory, gives Empty rather than null.
        return hasDefaultViewModelProviderFactory?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
