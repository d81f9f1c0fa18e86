/*
 * Pushes a non-null cart into the view, then always passes the cart, even null, to the optional
 * change callback.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.data.managers.product.STRCart

internal class CartUpdateHandler(
    private val view: PeltedorVerticalFeedPresenterView,
    private val onCartChanged: ((STRCart?) -> Unit)?
) : (STRCart?) -> Unit {

    override fun invoke(cart: STRCart?) {
        cart?.let { view.updateCart(it) }
        onCartChanged?.invoke(cart)
    }
}
