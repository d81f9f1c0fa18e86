/*
 * Acts as a no-argument producer of CreationExtras for ViewModel creation, resolving the lazily
 * held owner at call time.
 */
package com.branotra.sm.ui.otp

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Get the [CreationExtras] from the current [androidx.lifecycle.ViewModelStoreOwner]
 * ([androidx.lifecycle.HasDefaultViewModelProviderFactory] instances),
 * or [CreationExtras.Empty] otherwise.
 */
class ExtrasProducerLambda(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val extrasProducer = extrasProducer?.invoke()
        if (extrasProducer != null) {
            return extrasProducer
        }

        // An owner implementing HasDefaultViewModelProviderFactory supplies its default extras;
        // every other owner gets CreationExtras.Empty.
        return when (val owner = ownerDelegate.value) {
            is HasDefaultViewModelProviderFactory -> owner.defaultViewModelCreationExtras
            else -> CreationExtras.Empty
        }
    }
}
