/*
 * Supplies the host activity's ViewModelStore, so ViewModels kept there can be shared by that
 * activity's fragments.
 */
package com.branotra.sm.ui.food.stardiscount

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: StarDiscountBottomSheetFragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
