/*
 * Bundles optional filter and sort choices, using payment and delivery-provider types from other
 * packages.
 */
package com.branotra.sm.data.model.request

import com.branotra.sm.data.model.request.checkout.PaymentType
import com.branotra.sm.data.model.response.cart.DeliveryProviderType

/**
 * Every field defaults to null, so callers can pass only the filters they set.
 */
data class FilterClickRequest(
    val cuisineIds: List<Long>? = null,
    val deliveryProviders: List<DeliveryProviderType>? = null,
    val maxMinimumCartAmount: Int? = null,
    val maxDeliveryDuration: Int? = null,
    val paymentTypes: List<PaymentType>? = null,
    val sortCriteria: String? = null
)
