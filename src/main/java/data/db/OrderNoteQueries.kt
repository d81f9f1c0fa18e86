package data.db

import com.branotra.sm.database.model.OrderNote

/**
 * The order-note queries OrderNoteDao runs on user_order_notes, as OrderNotesLocalDataSource
 * calls them.
 */
interface OrderNoteQueries {
    fun hasNotes(): Boolean

    suspend fun delete(id: Int)

    suspend fun getAllNotes(): List<OrderNote>?

    suspend fun insert(note: OrderNote)
}
