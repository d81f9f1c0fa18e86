/*
 * Supplies a default ViewModel factory for the PickupStoreInboxFragment.
 */
package com.branotra.sm.ui.campaigns

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryLambda(
	private val thisViewModels: PickupStoreInboxFragment,
	private val owner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
	/**
	 * Reading owner.value resolves the Lazy. The owner's own default factory is used when the
	 * owner provides one; otherwise the fragment's default factory is used.
	 */
	override fun invoke() = (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
		?: thisViewModels.defaultViewModelProviderFactory
}
