/*
 * Reads all saved order notes and sets hasNoOrderNotes to true when the result is null or an empty
 * collection.
 */
package com.branotra.sm.ui.checkout.payment

import kotlinx.coroutines.CoroutineScope

/**
 * Publishes whether there are no saved order notes.
 */
class OrderNotesEmptyCheckCoroutine(
    private val viewModel: CheckoutPaymentViewModel
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        val allNotes = viewModel.orderNotesLocalDataSource.getAllNotes()
        viewModel.hasNoOrderNotes.value = allNotes.isNullOrEmpty()
    }
}
