/*
 * Runs the repository write and the Rx cart reload in one suspend call, so callers wait for both.
 */
package com.branotra.sm.ui.productlist.note

import com.branotra.sm.data.cart.domain.GetCartUseCase
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import com.branotra.sm.data.repository.CartRepository
import kotlinx.coroutines.rx2.await
import io.reactivex.schedulers.Schedulers

class ProductNoteUpdater(
    private val cartRepository: CartRepository,
    private val getCartUseCase: GetCartUseCase
) {
    // Saves the note, then reloads the cart.
    suspend fun updateNote(request: ProductNotesUpdateRequest) {
        cartRepository.addNote(request)
        // Starts only if addNote returned normally; await suspends until the IO-scheduled reload
        // finishes and rethrows its error.
        getCartUseCase.execute().subscribeOn(Schedulers.io()).await()
    }
}
