/*
 * Produces ViewModel creation extras, preferring the optional producer and otherwise the host
 * activity's defaults; requireActivity throws if the fragment is detached.
 */
package com.branotra.sm.ui.checkout.payment.pointcheques

import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProvider(
    private val fragment: MoneyPointsBottomSheetDialogFragment,
) : () -> CreationExtras {
    private var extrasProducer: (() -> CreationExtras)? = null

    override fun invoke(): CreationExtras =
        extrasProducer?.invoke()
            ?: fragment.requireActivity().defaultViewModelCreationExtras
}
