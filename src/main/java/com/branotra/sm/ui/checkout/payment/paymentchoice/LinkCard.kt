/*
 * Runs linkCardUseCase with the view model's lastRefreshTime as its only parameter.
 */
package com.branotra.sm.ui.checkout.payment.paymentchoice

import com.branotra.sm.data.masterpass.domain.LinkCardUseCase

suspend fun PaymentChoiceViewModel.linkCard() {
    linkCardUseCase.execute(LinkCardUseCase.Params(lastRefreshTime))
}
