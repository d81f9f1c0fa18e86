/*
 * An IllegalStateException that carries a required detail text and two optional lists of
 * UnavailableLineItem, both null by default; it passes no message to its base class.
 */
package com.branotra.sm.data.checkout.exception

import androidx.compose.runtime.internal.StabilityInferred

import com.branotra.sm.data.model.response.cart.UnavailableLineItem

@StabilityInferred(parameters = 0)
class ShortFallOrderException(
    val unavailableItems: List<UnavailableLineItem>? = null,
    val shortfallItems: List<UnavailableLineItem>? = null,
    val errorDetail: String
) : IllegalStateException()
