/*
 * An IllegalStateException that carries the CartInfo it refers to, plus a mutable flag that
 * catchers may set after construction.
 */
package com.branotra.sm.data.checkout.exception

import androidx.compose.runtime.internal.StabilityInferred

import com.branotra.sm.data.model.response.cart.CartInfo

@StabilityInferred(parameters = 0)
class ShortFallException(
    val cartInfo: CartInfo,
    var forceNavigateToCart: Boolean = false
) : IllegalStateException()
