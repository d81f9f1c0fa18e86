/*
 * Holds one delivery option's provider and optional display texts, and can be stored with Java
 * serialization.
 */
package com.branotra.sm.data.model.response.cart

import androidx.compose.runtime.internal.StabilityInferred

import java.io.Serializable

@StabilityInferred(parameters = 1)
data class DeliveryMethod(
    val provider: DeliveryProviderType,
    val title: String?,
    val durationRangeText: String?,
    val deliveryFeeText: String?
) : Serializable
