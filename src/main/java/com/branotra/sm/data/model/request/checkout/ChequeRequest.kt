/*
 * Bundles a required coupon code with optional payment, card and delivery provider choices, and
 * bagType defaults to PLASTIC_BAG when the caller omits it.
 */
package com.branotra.sm.data.model.request.checkout

import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import java.io.Serializable

@StabilityInferred(parameters = 1)
data class ChequeRequest(
    val couponCode: String,
    val paymentType: PaymentType?,
    val cardNumber: String?,
    val deliveryProviderType: DeliveryProviderType?,
    val bagType: BagType = BagType.PLASTIC_BAG,
) : Serializable
