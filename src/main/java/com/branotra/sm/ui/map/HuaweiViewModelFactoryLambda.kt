/*
 * Chooses the view model factory: the lazy owner's default factory if it offers one, otherwise the
 * HuaweiMapFragment's default factory.
 */
package com.branotra.sm.ui.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class HuaweiViewModelFactoryLambda(
    private val fragment: HuaweiMapFragment,
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading value creates the owner on the first call; later calls reuse it.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
