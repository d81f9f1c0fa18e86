/*
 * Gives the host activity's ViewModelStore, so ViewModels kept there outlive the fragment's own
 * lifecycle.
 */
package com.branotra.sm.ui.productlist

import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProducer(
    private val fragment: ProductListFragment,
) {
    operator fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
