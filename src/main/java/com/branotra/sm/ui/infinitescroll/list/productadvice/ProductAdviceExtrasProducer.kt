/*
 * Supplies the creation extras for the advice view model: the lazy owner's default extras when it
 * offers them, otherwise CreationExtras.Empty.
 */
package com.branotra.sm.ui.infinitescroll.list.productadvice

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ProductAdviceExtrasProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    private val extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras {
        val producer = extrasProducer
        if (producer != null) return producer()
        // Reading value forces the lazy owner shared with the store and factory producers.
        val owner = ownerDelegate.value
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
