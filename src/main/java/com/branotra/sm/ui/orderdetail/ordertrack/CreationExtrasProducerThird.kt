/*
 * Supplies the CreationExtras used when creating a ViewModel, taken from an owner that is resolved
 * lazily on the first call.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducerThird(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<CreationExtras>(0),
    Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val factoryPromise = extrasProducer ?: {
            val owner = ownerDelegate.value
            // Owners that implement HasDefaultViewModelProviderFactory, such as a Fragment, give
            // their default extras; any other owner yields CreationExtras.Empty, so invoke never
            // returns null.
            if (owner is HasDefaultViewModelProviderFactory)
                owner.defaultViewModelCreationExtras
            else
                CreationExtras.Empty
        }
        return factoryPromise.invoke()
    }
}
