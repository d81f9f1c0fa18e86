/*
 * Pairs a required non-null discountId with nullable payment type, card number and delivery
 * provider, plus bagType defaulting to PLASTIC_BAG, in one Serializable object.
 */
package com.branotra.sm.data.model.request.checkout

import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import java.io.Serializable

data class InstantDiscountRequest(
    val discountId: Long,
    val paymentType: PaymentType?,
    val cardNumber: String?,
    val deliveryProvider: DeliveryProviderType?,
    val bagType: BagType = BagType.PLASTIC_BAG
) : Serializable
