package com.branotra.sm.database.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Leave id at 0 on insert so Room assigns the next key.
 */
@Entity(tableName = "user_order_notes")
data class OrderNote(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    @ColumnInfo(name = "note")
    val note: String
) {
    /**
     * The list's "add new note" row: a note with a negative id, never stored (Room ids start at 1).
     * GUESS: no other marker for that row exists.
     */
    val addNewOption: Boolean
        get() = id < 0
}
