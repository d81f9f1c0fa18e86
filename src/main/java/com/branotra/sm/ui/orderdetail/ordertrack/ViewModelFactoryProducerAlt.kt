/*
 * Picks the ViewModelProvider.Factory: the lazily resolved owner's default factory when it has
 * one, otherwise the order-track fragment's own default factory.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

internal class ViewModelFactoryProducerAlt(
    private val fragment: HuaweiOrderTrackFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // The safe cast turns an owner without a default factory into null, which sends the elvis
        // to the fragment; reading ownerDelegate.value resolves the owner on the first call.
        val factoryPromise = {
            val owner = ownerDelegate.value
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: (fragment as Fragment).defaultViewModelProviderFactory
        }
        return factoryPromise.invoke()
    }
}
