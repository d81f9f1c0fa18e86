/*
 * Holds the cart, address and alternative-product choice for a single checkout, and each may be
 * null.
 */
package com.branotra.sm.data.checkout.model

data class CreateSingleCheckoutRequest(
    var cartId: Long?,
    var addressId: Long?,
    val alternativeProductChoice: String?
)
