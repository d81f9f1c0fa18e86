/*
 * Returns the host activity's default view model factory, read on each call; requireActivity
 * throws if the fragment is not attached.
 */
package com.branotra.sm.ui.account

import androidx.lifecycle.ViewModelProvider

internal class ActivityViewModelFactoryProvider(
    private val fragment: AccountFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val activity = fragment.requireActivity()
        return activity.defaultViewModelProviderFactory
    }
}
