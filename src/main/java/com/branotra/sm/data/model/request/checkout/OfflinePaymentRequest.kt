/*
 * Carries the fields of an offline checkout request: balance use, payment type, bag type, doorbell
 * and contactless choices, and delivery provider. Every field is nullable and mutable, and the
 * class is Serializable.
 */
package com.branotra.sm.data.model.request.checkout

import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import java.io.Serializable

data class OfflinePaymentRequest(
    var balanceType: String?,
    var balanceValue: String?,
    var paymentType: String?,
    var bagType: BagType?,
    var note: String?,
    var ringDoorbell: Boolean?,
    var contactless: Boolean?,
    var saveGreen: Boolean?,
    var deliveryProvider: DeliveryProviderType?,
) : Serializable
