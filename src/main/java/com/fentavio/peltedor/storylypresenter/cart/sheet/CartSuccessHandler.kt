/*
 * Applies a successful cart update on the view's message queue. The list returns to its default
 * state and the completion callback runs, then the cart is set, and when the item list is non-null
 * the items view is rebuilt through runOnSheet.
 */
package com.fentavio.peltedor.storylypresenter.cart.sheet

import com.fentavio.peltedor.data.managers.product.STRCart
import com.fentavio.peltedor.storylypresenter.cart.list.CartListView
import kotlin.jvm.internal.Lambda

internal class CartSuccessHandler(
    private val view: CartListView,
    private val sheet: CartSheet,
    private val onComplete: () -> Any?
) : Lambda<Unit>(1), (STRCart?) -> Unit {

    fun dispatchCart(cart: STRCart?) {
        view.post { applyCart(cart, sheet, onComplete) }
    }

    override fun invoke(p1: STRCart?) {
        dispatchCart(p1)
    }

    companion object {
        fun applyCart(
            cart: STRCart?,
            sheet: CartSheet,
            onComplete: () -> Any?
        ) = sheet.run {
            // A null cart or null item list does not count as empty, so the default event is sent
            // only for a non-null empty list.
            if (cart?.items?.isEmpty() == true) sendEvent(CartSheetEvent.Default)
            cartList.state = CartSheetState.Default
            onComplete()
            cartList.setCart(cart)
            cart?.items?.also { items -> runOnSheet(CartItemsSetup(this, items)) }
            Unit
        }
    }
}
