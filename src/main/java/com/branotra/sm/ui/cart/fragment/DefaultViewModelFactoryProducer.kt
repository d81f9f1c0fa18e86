/*
 * Chooses the view model factory: the owner's default factory when it has one and it is not null,
 * else the CartFragment's own default factory. The owner is resolved lazily on the first call.
 */
package com.branotra.sm.ui.cart.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class DefaultViewModelFactoryProducer(
    private val thisViewModels: CartFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory ?: (thisViewModels as Fragment).defaultViewModelProviderFactory
        } else {
            (thisViewModels as Fragment).defaultViewModelProviderFactory
        }
    }
}
