package com.branotra.sm.ui.checkout.payment

/** The card-vault account holds no card (the counterpart of [MasterpassCardsLinked]). */
object MasterpassCardsNone : CheckoutPaymentBase()
