/*
 * Returns the host activity's view model store, so view models fetched through it are scoped to
 * the activity.
 */
package com.branotra.sm.ui.lottery.cart

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
    private val fragment: LotteryCartFragment
): () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return this.fragment.requireActivity().viewModelStore
    }
}
