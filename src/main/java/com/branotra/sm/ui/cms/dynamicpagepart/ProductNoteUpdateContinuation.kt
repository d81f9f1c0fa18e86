/*
 * Starts the product note update in viewModelScope, so it runs asynchronously and stops when the
 * view model is cleared.
 */
package com.branotra.sm.ui.cms.dynamicpagepart

import androidx.lifecycle.viewModelScope
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import kotlinx.coroutines.launch

fun DynamicPagePartViewModel.updateProductNote(productNoteUpdateRequest: ProductNotesUpdateRequest) {
    viewModelScope.launch {
        noteRepository.updateNote(request = productNoteUpdateRequest)
    }
}
