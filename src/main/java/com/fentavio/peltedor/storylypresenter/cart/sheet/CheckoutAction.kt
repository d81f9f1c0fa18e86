package com.fentavio.peltedor.storylypresenter.cart.sheet

import kotlin.jvm.internal.Lambda

/** Sends the go-to-checkout event to the [CartSheet]. */
internal class CheckoutAction(private val sheet: CartSheet) : Lambda<Unit>(0), () -> Unit {
    /**
     * Takes no arguments, so it can serve as a plain click callback.
     */
    override fun invoke() {
        sheet.sendEvent(CartSheetEvent.WithGoToCheckout)
    }
}
