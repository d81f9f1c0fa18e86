/*
 * Immutable payload for a MoneyPay payment: an access token plus checkout choices such as bag,
 * note, doorbell, contactless, delivery provider, loan option and credit rule. Only accessToken,
 * note and deliveryProvider must be non-null.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

@Keep
data class MoneyPayPaymentRequest(
    val accessToken: String,
    val transactionId: String?,
    val balanceType: String?,
    val balanceValue: String?,
    val paymentType: String?,
    val bagType: BagType?,
    val note: String,
    val ringDoorbell: Boolean?,
    val contactless: Boolean?,
    val saveGreen: Boolean?,
    val deliveryProvider: DeliveryProviderType,
    val loanPaymentOption: String?,
    val creditRuleId: Int?
)
