package com.branotra.sm.ui.checkout.payment.ordernote

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.database.model.OrderNote
import com.branotra.sm.data.ordernotes.OrderNotesLocalDataSource
import com.branotra.sm.util.ext.launchWithProgressDefaults
import dagger.hilt.android.lifecycle.HiltViewModel
import app.ui.events.UnitLiveData
import javax.inject.Inject

@HiltViewModel
class OrderNoteViewModel @Inject constructor(
    private val localDataSource: OrderNotesLocalDataSource
) : ScreenViewViewModel() {

    private val _notes = MutableLiveData<List<OrderNote>>()
    val notes: LiveData<List<OrderNote>> = _notes

    private val _deleteResult = MutableLiveData<Boolean>()
    val deleteResult: LiveData<Boolean> = _deleteResult

    val singleEvent = UnitLiveData()

    /**
     * Notes load when the view model is created, so the list survives configuration changes without
     * reloading.
     */
    init {
        launchWithProgressDefaults {
            _notes.value = localDataSource.getAllNotes()
        }
    }

    fun deleteOrderNote(id: Int) {
        launchWithProgressDefaults {
            // The delete result is published, then the notes list is reloaded.
            _deleteResult.value = localDataSource.delete(id)
            _notes.value = localDataSource.getAllNotes()
        }
    }
}
