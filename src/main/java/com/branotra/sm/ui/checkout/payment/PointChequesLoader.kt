/*
 * Builds point cheque rows from the given payment parameters with the view model's row builder.
 * The new rows replace whatever pointChequeRows held before.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.ui.checkout.payment.adapters.pointcheques.domain.PaymentParams

class PointChequesLoader(
    private val viewModel: CheckoutPaymentViewModel,
    private val params: PaymentParams
) {
    suspend operator fun invoke() {
        viewModel.pointChequeRows.value =
            viewModel.pointsChequesRowBuilder.buildRows(params)
    }
}
