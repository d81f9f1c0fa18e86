/*
 * Gathers the choices for a GarantiPay payment: balance, payment type, bag, delivery provider, and
 * order preferences such as the note, doorbell and contactless.
 */
package com.branotra.sm.data.model.request.checkout

import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

/**
 * Every field is mutable and nullable, and balanceValue is held as a String.
 */
data class GarantiPayPaymentRequest(
    var balanceName: String?,
    var balanceType: String?,
    var balanceValue: String?,
    var paymentType: String?,
    var bagType: BagType?,
    var note: String?,
    var ringDoorbell: Boolean?,
    var contactless: Boolean?,
    var saveGreen: Boolean?,
    var deliveryProvider: DeliveryProviderType?,
)
