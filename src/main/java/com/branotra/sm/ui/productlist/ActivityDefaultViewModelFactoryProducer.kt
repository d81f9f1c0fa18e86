/*
 * Returns the host activity's default ViewModel factory; requireActivity throws when the fragment
 * is not attached.
 */
package com.branotra.sm.ui.productlist

import androidx.lifecycle.ViewModelProvider

internal class ActivityDefaultViewModelFactoryProducer(
    private val fragment: ProductListFragment,
) {
    operator fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
