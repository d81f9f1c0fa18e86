package app.checkout.payment2

/** The card form field to go on to (PaymentChoiceViewModel.cardFormError), as CardFieldValidator sets it. */
object AutoCompleteClickListener {
    const val MONTH = "MONTH"
    const val YEAR = "YEAR"
    const val CVV = "CVV"
}
