/*
 * Carries a loan payment agreement request. Every field is nullable and combines payment and
 * balance choices with bag type, delivery provider and a credit rule id.
 */
package com.branotra.sm.data.checkout.model

import androidx.annotation.Keep
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

@Keep
data class LoanPaymentAgreementRequest(
    val paymentType: String?,
    val bagType: BagType?,
    val deliveryProvider: DeliveryProviderType?,
    val accessToken: String?,
    val type: String?,
    val balanceValue: String?,
    val balanceType: String?,
    val creditRuleId: Int?,
)
