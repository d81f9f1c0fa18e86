package com.branotra.sm.data.ordernotes

import com.branotra.sm.database.AppDatabase
import com.branotra.sm.database.model.OrderNote

import io.reactivex.Observable

/**
 * delete and saveNote turn failures into false, while getAllNotes and hasNotes leave DAO errors to
 * the caller.
 */
class OrderNotesLocalDataSource(
    private val appDatabase: AppDatabase
) {

    fun hasNotes(): Observable<Boolean> {
        return Observable.fromCallable {
            appDatabase.getOrderNoteDao().hasNotes()
        }
    }

    // Returns false instead of propagating any failure of the delete.
    suspend fun delete(id: Int): Boolean {
        return try {
            appDatabase.getOrderNoteDao().delete(id)
            true
        } catch (e: Throwable) {
            false
        }
    }

    suspend fun getAllNotes(): List<OrderNote>? {
        return appDatabase.getOrderNoteDao().getAllNotes()
    }

    // Returns false instead of propagating any failure of the insert.
    suspend fun saveNote(orderNote: String): Boolean {
        return try {
            // Only the note text is passed, so every other OrderNote field keeps its default.
            appDatabase.getOrderNoteDao().insert(OrderNote(note = orderNote))
            true
        } catch (e: Throwable) {
            false
        }
    }
}
