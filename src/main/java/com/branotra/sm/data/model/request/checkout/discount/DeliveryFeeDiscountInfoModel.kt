/*
 * Builds a delivery fee discount without serialization annotations; every field defaults to null,
 * so callers pass only the values they have.
 */
package com.branotra.sm.data.model.request.checkout.discount

import androidx.compose.runtime.internal.StabilityInferred
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

/**
 * deliveryPrice is an Int, but missingAmountForFreeDelivery is a Double.
 */
@StabilityInferred(parameters = 1)
data class DeliveryFeeDiscountInfoModel(
    val isFree: Boolean? = null,
    val infoMessage: String? = null,
    val deliveryPrice: Int? = null,
    val campaignDescription: String? = null,
    val deliveryProvider: DeliveryProviderType? = null,
    val missingAmountForFreeDelivery: Double? = null
)
