/*
 * Records whether a cart line was added, with an optional store portfolio.
 */
package com.branotra.sm.data.home.model

import com.branotra.sm.data.model.response.cart.Line

data class CartStatusUpdate(
    val added: Boolean,
    val storePortfolio: Line.StorePortfolio? = null,
)
