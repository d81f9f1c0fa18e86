/*
 * Chooses the factory for a view model lookup: the lazy owner's default factory when it has one,
 * otherwise the fragment's own default factory.
 */
package com.branotra.sm.ui.account.settings.personal

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryLambda(private val fragment: PersonalDetailsFragment, private val owner: Lazy<ViewModelStoreOwner>) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value here resolves the lazy owner on the first call.
        return with(owner.value) {
            if (this is HasDefaultViewModelProviderFactory) this
            else null
        }?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
