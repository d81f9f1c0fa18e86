/*
 * Supplies the host activity's ViewModelStore, so ViewModels taken from it are scoped to that
 * activity.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques

import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(
    private val fragment: MoneyPointsBottomSheetDialogFragment,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
