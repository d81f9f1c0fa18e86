/*
 * Returns the host activity's default view model factory. requireActivity throws if the fragment
 * is not attached when this is called.
 */
package com.branotra.sm.ui.lottery.cart

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: LotteryCartFragment
): () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return this.fragment.requireActivity().defaultViewModelProviderFactory
    }
}
