/*
 * Supplies the ViewModelProvider.Factory for ViewModel creation. It uses the lazily resolved
 * owner's default factory when the owner implements HasDefaultViewModelProviderFactory. Otherwise,
 * including when the owner is null, it falls back to the fragment's own default factory.
 */
package com.branotra.sm.ui.productdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer(
    private val fragment: ProductDetailFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner?>
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val hasDefaultViewModelProviderFactory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        return hasDefaultViewModelProviderFactory?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
