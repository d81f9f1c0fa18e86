/*
 * Returns the owner's default ViewModel factory when the owner provides one, otherwise the sheet
 * fragment's own default factory. Reading owner.value forces the lazy owner.
 */
package com.branotra.sm.ui.cart.usernotloggedin

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class DefaultViewModelFactoryProvider(
    private val thisViewModels: UserNotLoggedInDialogFragment,
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = (owner.value as? androidx.lifecycle.HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory ?: thisViewModels.defaultViewModelProviderFactory
}
