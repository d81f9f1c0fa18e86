/*
 * Carries a token payment request: mode, balance, card, installment and delivery options. All
 * fields are nullable, mutable and Serializable.
 */
package com.branotra.sm.data.model.request.checkout

import androidx.annotation.Keep
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import java.io.Serializable

@Keep
data class PaymentTokenRequest(
    var mode: MasterpassTokenMode?,
    var balanceName: String?,
    var balanceType: String?,
    var balanceValue: String?,
    var cardNumber: String?,
    var paymentType: String?,
    var installment: Int?,
    var bagType: BagType?,
    var saveGreen: Boolean?,
    var deliveryProvider: DeliveryProviderType?,
    var note: String?,
    var ringDoorbell: Boolean?,
    var contactless: Boolean?,
) : Serializable
