/*
 * Picks the ViewModelProvider.Factory for KurbanExtraServiceInfoFragment's ViewModel. Reading
 * ownerDelegate.value resolves the lazy owner. If that owner has a default factory, that factory
 * is used.
 */
package com.branotra.sm.ui.kurban

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class ExtraServiceInfoViewModelFactoryLambda(fragment: KurbanExtraServiceInfoFragment, ownerDelegate: Lazy<ViewModelStoreOwner>) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    private val fragment: Fragment = fragment
    private val ownerDelegate: Lazy<ViewModelStoreOwner> = ownerDelegate

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val factory = owner as? HasDefaultViewModelProviderFactory
        if (factory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // This is reached when the owner does not implement HasDefaultViewModelProviderFactory,
        // and then the fragment's own default factory is used instead.
        return fragment.defaultViewModelProviderFactory
    }
}
