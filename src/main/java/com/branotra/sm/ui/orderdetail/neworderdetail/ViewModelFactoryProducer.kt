/*
 * Chooses the ViewModelProvider.Factory for view model creation: the lazily resolved owner's
 * default factory when the owner provides one, otherwise the fragment's own default factory.
 */
package com.branotra.sm.ui.orderdetail.neworderdetail

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ViewModelFactoryProducer(val fragment: OrderDetailFragment, private val ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // The first access initializes the lazy owner.
        val owner = ownerDelegate.value
        val hasDefaultLambda = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultLambda?.defaultViewModelProviderFactory ?:  fragment.defaultViewModelProviderFactory
    }
}
