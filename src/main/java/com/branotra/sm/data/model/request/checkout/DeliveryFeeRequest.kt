/*
 * Bundles payment type, card number, delivery provider, bag type and delivery price into one
 * Serializable object; only bagType has a default (PLASTIC_BAG), while the other fields must be
 * passed but may be null.
 */
package com.branotra.sm.data.model.request.checkout

import com.branotra.sm.data.model.BagType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType
import java.io.Serializable

data class DeliveryFeeRequest(
    val paymentType: PaymentType?,
    val cardNumber: String?,
    val deliveryProvider: DeliveryProviderType?,
    val bagType: BagType = BagType.PLASTIC_BAG,
    val deliveryPrice: Int?
) : Serializable
