/*
 * Supplies the CreationExtras for the view model. A set extrasProducer wins; otherwise the lazily
 * resolved owner's default extras are used, or CreationExtras.Empty when the owner has no default
 * factory.
 */
package com.branotra.sm.ui.cart.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<CreationExtras>(0), () -> androidx.lifecycle.viewmodel.CreationExtras {

    private val extrasProducer: (() -> androidx.lifecycle.viewmodel.CreationExtras)? = null

    override fun invoke(): androidx.lifecycle.viewmodel.CreationExtras {
        val producer = extrasProducer
        if (producer != null) return producer.invoke()
        
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelCreationExtras
        } else {
            CreationExtras.Empty
        }
    }
}
