/*
 * Keeps the note being edited, a length-error flag and the last saved text as LiveData for the
 * note sheet. saveNote checks the length, wraps the note in a one-item request for the line, sends
 * it through the repository in a coroutine and then posts the saved text. Failures go to
 * errorOccurred.
 */
package com.branotra.sm.ui.cart.productnote

import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.model.request.ProductNoteUpdateRequest
import com.branotra.sm.data.model.request.ProductNotesUpdateRequest
import com.branotra.sm.ui.productlist.note.ProductNoteUpdater
import com.branotra.sm.util.ext.launchInScopeWithDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ProductNoteViewModel @Inject constructor(
    private val repository: ProductNoteUpdater,
) : ScreenViewViewModel() {
    val saveStatus = MutableLiveData<String>()
    val noteText = MutableLiveData<String>()
    val lengthError = MutableLiveData<Boolean>()
    fun saveNote(productId: Long?, lineId: Long?) {
        // Only non-null text under 255 characters is sent: 254 passes, 255 sets lengthError. The
        // 256 fallback applies only to null, which the first check already rejects.
        if (noteText.value != null && (noteText.value?.length ?: 256) < 255) {
            val productNote = ProductNoteUpdateRequest(
                productId = productId,
                note = noteText.value!!
            )
            val request = ProductNotesUpdateRequest(
                id = lineId,
                updateNotes = listOf(productNote)
            )
            launchInScopeWithDefaults(onError = this::errorOccurred) {
                repository.updateNote(request)
                // Runs only after updateNote returns. It reads noteText at that moment, not when
                // saveNote was called.
                saveStatus.value = noteText.value ?: ""
            }
        } else {
            lengthError.value = true
        }

    }
}
