/*
 * Returns the host activity's default ViewModel factory on each call; requireActivity throws
 * unless the fragment is attached.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques

import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(
    private val fragment: MoneyPointsBottomSheetDialogFragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
