/*
 * Picks the view model factory: the lazy owner's default factory when it has one, else the
 * GoogleMapFragment's own default factory.
 */
package com.branotra.sm.ui.map

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class GoogleViewModelFactoryLambda(
    private val fragment: GoogleMapFragment,
    private val ownerDelegate: kotlin.Lazy<androidx.lifecycle.ViewModelStoreOwner>,
) : Function0<androidx.lifecycle.ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Resolved on the first invoke; later calls reuse the same owner.
        val owner = ownerDelegate.value
        return if (owner is HasDefaultViewModelProviderFactory)
            owner.defaultViewModelProviderFactory
        else
            fragment.defaultViewModelProviderFactory
    }
}
