/*
 * Implements a no-argument function returning a ViewModelProvider.Factory, so an instance can be
 * passed wherever such a producer lambda is expected; the owner is resolved from the Lazy only
 * when invoked.
 */
package com.branotra.sm.ui.account.settings.email

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProducer(
    changeEmailFragment: ChangeEmailFragment,
    val ownerDelegate: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory
{
    // Kept as a plain Fragment because only its defaultViewModelProviderFactory is used, as the
    // fallback.
    val fragment: Fragment = changeEmailFragment

    // Prefers the owner's default factory and falls back to the fragment's one.
    override fun invoke(): ViewModelProvider.Factory
    {
        val owner = ownerDelegate.value
        val factory = if (owner is HasDefaultViewModelProviderFactory) owner else null
        if (factory != null) {
            val defaultViewModelProviderFactory: ViewModelProvider.Factory? = factory.defaultViewModelProviderFactory
            if (defaultViewModelProviderFactory != null) {
                return defaultViewModelProviderFactory
            }
        }
        // Reached when the owner lacks HasDefaultViewModelProviderFactory.
        return fragment.defaultViewModelProviderFactory
    }
}
