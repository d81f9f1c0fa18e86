/*
 * Starts a change to a cart item by putting the list into the loading state and passing the item
 * and amount to onUpdateCart, if it is set, along with success and error handlers that share one
 * completion callback; either handler later returns the list to its default state.
 */
package com.fentavio.peltedor.storylypresenter.cart.sheet

import com.fentavio.peltedor.data.managers.product.STRCartItem
import com.fentavio.peltedor.storylypresenter.cart.list.CartListView
import kotlin.jvm.internal.Lambda

internal class CartItemUpdater(
    private val sheet: CartSheet,
    private val view: CartListView
) : Lambda<Unit>(3), (STRCartItem?, Int, () -> Any?) -> Unit {

    override fun invoke(item: STRCartItem?, amount: Int, onComplete: () -> Any?) {
        sheet.run {
            cartList.state = CartSheetState.Loading
            onUpdateCart?.invoke(
                item, amount,
                CartSuccessHandler(view, this, onComplete),
                CartErrorHandler2(view, this, onComplete)
            )
        }
    }
}
