/*
 * Carries the linked card list; toString reports it as CardsLinked.
 */
package com.branotra.sm.ui.checkout.payment

data class MasterpassCardsLinked(val masterpassCards: List<Any?>) : CheckoutPaymentBase() {
    override fun toString(): String = "CardsLinked(masterpassCards=$masterpassCards)"
}
