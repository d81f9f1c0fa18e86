/*
 * Pairs a product and an address for a quick-buy checkout, and either may be null.
 */
package com.branotra.sm.data.checkout.model

data class CreateQuickBuyCheckoutRequest(
    val productId: Long?,
    val addressId: Long?
)
