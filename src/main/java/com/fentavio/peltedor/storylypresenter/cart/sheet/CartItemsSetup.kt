/*
 * Wraps a fixed item list as a no-argument callback that hands those items to the sheet's items
 * view when it runs.
 */
package com.fentavio.peltedor.storylypresenter.cart.sheet

import com.fentavio.peltedor.data.managers.product.STRCartItem
import kotlin.jvm.internal.Lambda

internal class CartItemsSetup(
    private val sheet: CartSheet,
    private val items: List<STRCartItem>
) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        sheet.itemsView.setup(items)
    }
}
