/*
 * Stores the given cart, including null, on the presenter view's cart property.
 */
package com.fentavio.peltedor.verticalfeed

import com.fentavio.peltedor.data.managers.product.STRCart

internal class CartSetter(
    private val view: PeltedorVerticalFeedPresenterView
) : (STRCart?) -> Unit {

    override fun invoke(cart: STRCart?) {
        view.cart = cart
    }
}
