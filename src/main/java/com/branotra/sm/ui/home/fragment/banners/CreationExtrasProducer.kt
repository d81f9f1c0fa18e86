/*
 * Supplies CreationExtras for a lazily resolved ViewModelStoreOwner by trying an extras producer
 * first, then the owner's default extras, and finally CreationExtras.Empty.
 */
package com.branotra.sm.ui.home.fragment.banners

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class CreationExtrasProducer(private val ownerDelegate: Lazy<ViewModelStoreOwner>) :
    Lambda<Any?>(0), Function0<Any?> {
    // No extras producer is supplied, so extras come from the owner.
    private val extrasProducer: Function0<*>? = null

    override fun invoke(): Any {
        val currentExtras =
            if (extrasProducer != null) extrasProducer.invoke() as CreationExtras? else null
        if (currentExtras != null) {
            return currentExtras
        }
        // Reading value resolves the Lazy on the first call, and later calls reuse that same
        // owner.
        val owner = ownerDelegate.value
        if (owner is HasDefaultViewModelProviderFactory) {
            return owner.defaultViewModelCreationExtras
        }
        // Owners without a default factory get empty extras, never null.
        return CreationExtras.Empty
    }
}
