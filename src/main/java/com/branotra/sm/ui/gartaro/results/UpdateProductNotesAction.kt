/*
 * Runs one product note update through the view model's productNoteUseCase; updateProductNote
 * launches it in a coroutine.
 */
package com.branotra.sm.ui.gartaro.results

import com.branotra.sm.data.model.request.ProductNotesUpdateRequest

class UpdateProductNotesAction(
    private val viewModel: GartaRoResultsViewModel,
    private val productNoteUpdateRequestModel: ProductNotesUpdateRequest
) {

    suspend operator fun invoke() {
        viewModel.productNoteUseCase.updateNote(productNoteUpdateRequestModel)
    }


}
