package com.branotra.sm.ui.checkout.payment.changepaymenttype

/**
 * A card row chosen on the change-payment-type screen (ChangePaymentTypeViewModel.cardSelection). No file reads a
 * member of it yet, so it carries none.
 */
open class CardItemModel(open val cardId: String? = null)
