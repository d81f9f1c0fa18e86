/*
 * Places an order for a checkout using loan (MoneyPay) payment. execute turns Params into a
 * MoneyPayPaymentRequest and returns the OrderInfo from CheckoutRepository.payWithMoneyPay. While
 * doing so it reads CompanyStore.company to decide which delivery flags are sent: the doorbell and
 * contactless choices for HEMEN, the green flag for YEMEK.
 */
package com.branotra.sm.data.checkout.domain.loan

import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.model.MoneyPayPaymentRequest
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.model.response.order.OrderInfo
import logging.Logger

class LoanPaymentUseCase(
    private val companyStore: CompanyStore, private val checkoutRepository: CheckoutRepository
) {

    /**
     * transactionId, loanPaymentOption and creditRuleId are forwarded unchanged, while
     * ringTheBell, contactlessDelivery and saveGreen may be dropped depending on the company.
     */
    data class Params(
        val checkoutId: Long,
        val paymentType: PaymentType,
        val accessToken: String,
        val transactionId: String?,
        val balanceType: String?,
        val balanceValue: String?,
        val bagType: BagType?,
        val note: String,
        val ringTheBell: Boolean,
        val contactlessDelivery: Boolean,
        val saveGreen: Boolean,
        val deliveryProviderType: DeliveryProviderType,
        val loanPaymentOption: String?,
        val creditRuleId: Int?,
    )

    suspend fun execute(params: Params?): OrderInfo? {
        /**
         * A null Params is logged and yields null, and no payment request is sent.
         */
        if (params == null) {
            Logger.logError("Params can't be null!")
            return null
        }

        /**
         * For any company other than HEMEN, ringDoorbell and contactless are sent as null.
         * Example: a YEMEK order with ringTheBell=true still sends ringDoorbell=null. In contrast,
         * saveGreen falls back to false rather than null.
         */
        val moneyPayPaymentRequest = MoneyPayPaymentRequest(
            paymentType = params.paymentType.name,
            accessToken = params.accessToken,
            transactionId = params.transactionId,
            balanceType = params.balanceType,
            balanceValue = params.balanceValue,
            note = params.note,
            bagType = params.bagType,
            ringDoorbell = if (companyStore.company == CompanyStore.CompanyType.HEMEN) params.ringTheBell else null,
            contactless = if (companyStore.company == CompanyStore.CompanyType.HEMEN) params.contactlessDelivery else null,
            // Only YEMEK sends this flag, taken from the green option choice
            saveGreen = if (companyStore.company == CompanyStore.CompanyType.YEMEK) params.saveGreen else false,
            deliveryProvider = params.deliveryProviderType,
            loanPaymentOption = params.loanPaymentOption,
            creditRuleId = params.creditRuleId,
        )

        /**
         * The repository's OrderInfo is returned as is, and any exception from this call reaches
         * the caller.
         */
        return checkoutRepository.payWithMoneyPay(
            checkoutId = params.checkoutId,
            request = moneyPayPaymentRequest
        )
    }
}
