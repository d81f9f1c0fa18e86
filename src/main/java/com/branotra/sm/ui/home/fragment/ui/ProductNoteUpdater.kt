/*
 * Each call sends the update request captured at construction to the view model's note store.
 */
package com.branotra.sm.ui.home.fragment.ui

import com.branotra.sm.data.model.request.ProductNotesUpdateRequest

class ProductNoteUpdater(
    private val viewModel: HomeViewModel,
    private val request: ProductNotesUpdateRequest
) {

    suspend operator fun invoke() {
        viewModel.noteStore.updateNote(request)
    }
}
