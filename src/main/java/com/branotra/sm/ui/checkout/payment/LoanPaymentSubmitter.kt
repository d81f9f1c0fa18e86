/*
 * Submits a loan payment with the given balance and delivery preferences, then publishes the
 * resulting order info. It reuses the loan id as the access token and sends whatever transaction
 * id the agreement load last stored.
 */
package com.branotra.sm.ui.checkout.payment

import com.branotra.sm.data.checkout.domain.loan.LoanPaymentUseCase
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

internal class LoanPaymentSubmitter(
    private val viewModel: CheckoutPaymentViewModel,
    private val balanceType: String,
    private val balanceValue: String,
    private val bagType: BagType,
    private val note: String,
    private val ringTheBell: Boolean,
    private val contactlessDelivery: Boolean,
    private val saveGreen: Boolean,
    private val deliveryProviderType: DeliveryProviderType
) {
    suspend fun submit() {
        // Returns without sending a request or updating anything when no loan id is set.
        val loanId = viewModel.loanId ?: return
        val info = viewModel.loanPaymentUseCase.execute(
            LoanPaymentUseCase.Params(
                checkoutId = viewModel.orderId,
                paymentType = PaymentType.LOAN,
                accessToken = loanId,
                transactionId = viewModel.transactionId,
                balanceType = balanceType,
                balanceValue = balanceValue,
                bagType = bagType,
                note = note,
                ringTheBell = ringTheBell,
                contactlessDelivery = contactlessDelivery,
                saveGreen = saveGreen,
                deliveryProviderType = deliveryProviderType,
                loanPaymentOption = viewModel.moneyPayPaymentOption?.moneyPayPaymentType,
                creditRuleId = viewModel.moneyPayPaymentOption?.creditRuleId
            )
        )
        // This is the same stream that the offline payment and polling loaders publish to, so one
        // observer handles all three results.
        viewModel.orderInfoLiveData.value = info
    }
}
