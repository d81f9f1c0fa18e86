/*
 * Hands the request to productNoteUpdateUseCase; no LiveData on the view model changes.
 */
package com.branotra.sm.ui.cms

import com.branotra.sm.data.model.request.ProductNotesUpdateRequest

internal suspend fun CmsViewModel.updateProductNotes(productNoteUpdateRequest: ProductNotesUpdateRequest) {
    productNoteUpdateUseCase.updateNote(request = productNoteUpdateRequest)
}
