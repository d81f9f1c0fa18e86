/*
 * Supplies the host activity's default ViewModelProvider.Factory. requireActivity throws while the
 * fragment is detached.
 */
package com.branotra.sm.ui.lottery.active.detail

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val fragment: ActiveLotteryDetailFragment,
) : Function0<ViewModelProvider.Factory> {

    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
