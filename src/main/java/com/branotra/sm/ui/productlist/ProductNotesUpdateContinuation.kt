/*
 * Suspends while the view model's productNoteUseCase updates one product note from the prepared
 * request; nothing is published afterwards.
 */
package com.branotra.sm.ui.productlist

import com.branotra.sm.data.model.request.ProductNotesUpdateRequest

class ProductNotesUpdateContinuation(
    private val viewModel: ProductListViewModel,
    private val productNoteUpdateRequestModel: ProductNotesUpdateRequest,
) {
    suspend operator fun invoke() {
        viewModel.productNoteUseCase.updateNote(productNoteUpdateRequestModel)
    }
}
