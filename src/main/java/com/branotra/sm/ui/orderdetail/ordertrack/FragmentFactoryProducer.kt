/*
 * Supplies a ViewModelProvider.Factory by resolving the lazy owner. The owner's default factory is
 * returned when it has one. Otherwise the default factory of the given GoogleOrderTrackFragment is
 * used.
 */
package com.branotra.sm.ui.orderdetail.ordertrack

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class FragmentFactoryProducer(
    private val fragment: GoogleOrderTrackFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            null
        }
        return factory ?: fragment.defaultViewModelProviderFactory
    }
}
