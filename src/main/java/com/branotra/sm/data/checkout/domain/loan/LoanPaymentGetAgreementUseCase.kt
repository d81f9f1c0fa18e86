/*
 * Fetches the loan payment agreement for a checkout and publishes it. execute builds a
 * LoanPaymentAgreementRequest from Params, asks CheckoutRepository for the agreement, wraps the
 * agreement text and transaction id in a Result, and stores that Result in stateFlow before
 * returning it.
 */
package com.branotra.sm.data.checkout.domain.loan

import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.model.LoanPaymentAgreementRequest
import com.branotra.sm.data.checkout.model.MoneyPayAgreementInfo
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import kotlinx.coroutines.flow.MutableStateFlow
import logging.Logger

class LoanPaymentGetAgreementUseCase(private val checkoutRepository: CheckoutRepository) {

    /**
     * Carries only the agreement text and transaction id read from the repository's
     * MoneyPayAgreementInfo.
     */
    data class Result(
        val agreement: String,
        val transactionId: String
    )

    /**
     * checkoutId is passed to the repository on its own; every other field goes into the request
     * body, with paymentType sent as its enum name.
     */
    data class Params(
        val checkoutId: Long,
        val paymentType: PaymentType,
        val bagType: BagType?,
        val deliveryProviderType: DeliveryProviderType,
        val accessToken: String?,
        val type: String?,
        val balanceValue: String?,
        val balanceType: String?,
        val creditRuleId: Int?,
    )

    /** The last agreement fetched by execute (null until one arrives); the payment screen reloads on each. */
    val stateFlow = MutableStateFlow<Result?>(null)

    suspend fun execute(params: Params?): Result? {
        /**
         * A null Params is logged and yields null without calling the repository or touching
         * stateFlow, so collectors keep the previous agreement.
         */
        if (params == null) {
            Logger.logError("Params can't be null!")
            return null
        }

        val loanPaymentAgreementRequest = LoanPaymentAgreementRequest(
            paymentType = params.paymentType.name,
            bagType = params.bagType,
            deliveryProvider = params.deliveryProviderType,
            accessToken = params.accessToken,
            type = params.type,
            balanceValue = params.balanceValue,
            balanceType = params.balanceType,
            creditRuleId = params.creditRuleId,
        )

        /**
         * Any exception thrown here leaves execute at once, so stateFlow keeps its old value.
         */
        val moneyPayAgreementInfo: MoneyPayAgreementInfo = checkoutRepository.getCheckoutLoanPaymentAgreement(
            checkoutId = params.checkoutId,
            request = loanPaymentAgreementRequest
        )

        /**
         * stateFlow is set only after a successful fetch, and the same Result is returned, so the
         * caller and collectors see one value.
         */
        return Result(
            agreement = moneyPayAgreementInfo.agreement,
            transactionId = moneyPayAgreementInfo.transactionId
        ).also { stateFlow.value = it }
    }
}
