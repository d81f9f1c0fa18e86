/*
 * Hands out the host activity's default ViewModel factory; calling it before the fragment is
 * attached throws.
 */
package com.branotra.sm.ui.food.stardiscount

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: StarDiscountBottomSheetFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
