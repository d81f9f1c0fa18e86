/*
 * Fetches the loan payment agreement for the current checkout and stores its transaction id and
 * agreement in the view model. The loan id serves as the access token, and nothing is stored when
 * that id or the use case result is null.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.checkout.domain.loan.LoanPaymentGetAgreementUseCase
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

internal class LoanAgreementLoader(
    private val viewModel: CheckoutPaymentViewModel,
    private val bagType: BagType,
    private val deliveryProviderType: DeliveryProviderType,
    private val balanceValue: String,
    private val balanceType: String
) {
    suspend fun load() {
        // Without a loan id no request is made, so agreement observers receive no update.
        val loanId = viewModel.loanId ?: return
        val agreementResult = viewModel.loanPaymentGetAgreementUseCase.execute(
            LoanPaymentGetAgreementUseCase.Params(
                checkoutId = viewModel.orderId,
                paymentType = PaymentType.LOAN,
                bagType = bagType,
                deliveryProviderType = deliveryProviderType,
                accessToken = loanId,
                type = viewModel.moneyPayPaymentOption?.moneyPayPaymentType,
                balanceValue = balanceValue,
                balanceType = balanceType,
                creditRuleId = viewModel.moneyPayPaymentOption?.creditRuleId
            )
        ) ?: return
        // The loan payment submission reads this transaction id, so the agreement must be loaded
        // before the payment is submitted.
        viewModel.transactionId = agreementResult.transactionId
        viewModel.agreementLiveData.value = agreementResult.agreement
    }
}
