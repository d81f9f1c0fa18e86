/*
 * Returns the host activity's default ViewModel factory, so ViewModels are built as the activity
 * would; requireActivity throws when detached.
 */
package com.branotra.sm.ui.account.orders.list

import androidx.lifecycle.ViewModelProvider

/**
 * Producer for activity ViewModel factory.
 */
internal class ActivityViewModelFactoryProducer(
    private val fragment: OrderListFragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
