package com.branotra.sm.ui.checkout.payment

/**
 * Saves the order note and publishes whether it was stored.
 */
internal suspend fun CheckoutPaymentViewModel.saveOrderNote(note: String) {
    val success = orderNotesLocalDataSource.saveNote(note)
    // Published even when false, so observers also learn about failed saves.
    noteSaved.value = success
}
