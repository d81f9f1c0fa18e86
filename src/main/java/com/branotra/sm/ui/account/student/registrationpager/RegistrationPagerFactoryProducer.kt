/*
 * Lazily chooses the ViewModelProvider.Factory for a view model: the owner resolved from
 * ownerDelegate supplies its own default factory when it has one. Otherwise the factory of the
 * given StudentRegistrationPagerFragment is used.
 */
package com.branotra.sm.ui.account.student.registrationpager

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.internal.Lambda

class RegistrationPagerFactoryProducer(
    private val fragment: StudentRegistrationPagerFragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading value here, not in the constructor, delays resolving the owner until the view
        // model is first requested.
        val owner = ownerDelegate.value
        val provider = owner as? HasDefaultViewModelProviderFactory
        if (provider != null) {
            val factory = provider.defaultViewModelProviderFactory
            if (factory != null) return factory
        }
        return fragment.defaultViewModelProviderFactory
    }
}
