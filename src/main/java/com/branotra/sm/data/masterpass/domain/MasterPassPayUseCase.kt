/*
 * Carries out a Masterpass payment. It first asks the checkout repository for a payment token for
 * the case. It then passes that token, the order id, the callback URL and the amounts to the
 * Masterpass repository, and returns that repository's string result. A stored-card wallet path
 * adds a wallet access token and can stop early with a balance-only exception. A plain Masterpass
 * path forwards sub-merchant details as extra parameters.
 */
package com.branotra.sm.data.masterpass.domain

import com.branotra.sm.data.checkout.CheckoutRepository
import com.branotra.sm.data.checkout.domain.wallet.GetMoneyPayAccessTokenUseCase
import com.branotra.sm.data.checkout.model.wallet.WalletPaymentRequest
import com.branotra.sm.data.masterpass.MasterPassRepository
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.request.checkout.MasterpassTokenMode
import com.branotra.sm.data.model.request.checkout.PaymentTokenRequest
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import com.branotra.sm.data.user.exception.WalletUseBalanceOnlyException
import com.branotra.sm.util.ext.orZero

class MasterPassPayUseCase(
    private val checkoutRepository: CheckoutRepository,
    private val masterPassRepository: MasterPassRepository,
    private val getMoneyPayAccessTokenUseCase: GetMoneyPayAccessTokenUseCase
) {

    /**
     * The amount field is used only as the installment count on both paths, while the charged
     * amount always comes from the token response.
     */
    data class Params(
        val caseId: Long,
        val balanceIdentifier: String?,
        val balanceValue: String?,
        val maskedPan: String,
        val name: String,
        val amount: Int?,
        val bagType: BagType?,
        val saveGreenNumberContract: Boolean?,
        val deliveryProviderType: DeliveryProviderType,
        val deliveryNote: String?,
        val ringTheBell: Boolean?,
        var contactlessDelivery: Boolean?,
        val fromStoredCard: Boolean? = false,
        val masterPassFlag: Boolean? = true
    )

    /**
     * Returns whatever makePayment returns; a null params throws IllegalArgumentException before
     * any repository call is made.
     */
    suspend fun execute(params: Params?): String {

        if (params == null) {
            throw IllegalArgumentException("Params can't be null!")
        }
        /**
         * Only an explicit true picks the wallet path; false, the default, and null all take the
         * Masterpass branch.
         */
        if (params.fromStoredCard == true) {
            // The access token is read from getMoneyPayAccessTokenUseCase.walletTokenRequest at
            // call time, and onlyCreditAmount carries masterPassFlag, which defaults to true.
            val response = checkoutRepository.retrieveWalletPaymentToken(
                params.caseId,
                WalletPaymentRequest(
                    paymentType = "WALLET_INTERNAL",
                    balanceType = params.balanceIdentifier,
                    balanceName = null,
                    balanceValue = params.balanceValue,
                    cardNumber = params.maskedPan,
                    bagType = params.bagType,
                    note = params.deliveryNote,
                    ringDoorbell = params.ringTheBell,
                    saveGreen = params.saveGreenNumberContract,
                    contactless = params.contactlessDelivery,
                    agentToken = null,
                    accessToken = getMoneyPayAccessTokenUseCase.walletTokenRequest.token,
                    deliveryProvider = params.deliveryProviderType,
                    onlyCreditAmount = params.masterPassFlag
                )
            )
            // When the token response asks for balance-only payment, no card payment is made and
            // the exception reaches the caller instead; null counts as false.
            if (response.useBalanceOnly == true) {
                throw WalletUseBalanceOnlyException
            }
            // Token, order id and callback URL fall back to empty strings when absent, while the
            // response amount and the installment count go through orZero and then toInt.
            return masterPassRepository.makePayment(
                paymentToken = response.token ?: "",
                selectedCardName = params.name,
                amount = response.amount.orZero().toInt(),
                orderId = response.posOrderId ?: "",
                callbackUrl = response.callbackUrl ?: "",
                installmentCount = params.amount.orZero().toInt(),
                isWallet = true
            )
        } else {
            // The token is requested in MASTER mode, and the installment field comes from
            // params.amount.
            val response = checkoutRepository.retrievePaymentToken(
                params.caseId,
                PaymentTokenRequest(
                    balanceName = null,
                    balanceType = params.balanceIdentifier,
                    balanceValue = params.balanceValue,
                    cardNumber = params.maskedPan,
                    paymentType = "MASTERPASS",
                    installment = params.amount,
                    bagType = params.bagType,
                    saveGreen = params.saveGreenNumberContract,
                    deliveryProvider = params.deliveryProviderType,
                    note = params.deliveryNote,
                    ringDoorbell = params.ringTheBell,
                    contactless = params.contactlessDelivery,
                    mode = MasterpassTokenMode.MASTER
                )
            )
            // Stays null when the response has no merchantDetail, so makePayment then gets null
            // additionalParameters; otherwise the company, objectId and vendor values are stored
            // under the three companion keys.
            val metaData = response.merchantDetail?.let {
                hashMapOf<String, Any>(
                    Pair(
                        SUB_MERCHANT_CODE,
                        it.company
                    ),
                    Pair(
                        SUB_MERCHANT_DEALER_CODE,
                        it.objectId
                    ),
                    Pair(
                        SUB_MERCHANT_DEALER_CODE_TYPE,
                        it.vendor
                    )
                )
            }
            // response.token is passed as is, with no fallback here, while a null amount or
            // installment count becomes 0, e.g. amount null sends amount = 0.
            return masterPassRepository.makePayment(
                paymentToken = response.token,
                selectedCardName = params.name,
                amount = response.amount ?: 0,
                additionalParameters = metaData,
                orderId = response.posOrderId ?: "",
                callbackUrl = response.callbackUrl ?: "",
                installmentCount = params.amount ?: 0,
                isWallet = false
            )
        }
    }

    /**
     * Key names for the sub-merchant metadata map that is sent as additional payment parameters.
     */
    companion object {
        const val SUB_MERCHANT_CODE = "SubMerchant_Code"
        const val SUB_MERCHANT_DEALER_CODE = "SubMerchant_Dealer_Code"
        const val SUB_MERCHANT_DEALER_CODE_TYPE = "SubMerchant_Dealer_Code_Type"
    }
}
