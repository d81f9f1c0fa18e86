package com.fentavio.peltedor.verticalfeed.core

import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.verticalfeed.VerticalFeedDialog

internal class CartUpdateHandler(
    private val dialog: VerticalFeedDialog,
) : (STRCart?) -> Unit {
    override fun invoke(cart: STRCart?) {
        // Assigns the given cart to the dialog, null included. No items are merged here.
        dialog.cart = cart
    }
}
