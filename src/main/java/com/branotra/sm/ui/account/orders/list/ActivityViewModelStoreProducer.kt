/*
 * Hands out the host activity's ViewModelStore, so ViewModels resolved through it are shared with
 * the activity.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.lifecycle.ViewModelStore

/**
 * Producer for activity ViewModelStore.
 */
internal class ActivityViewModelStoreProducer(
    private val fragment: OrderListFragment
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
