/*
 * A version number with its language, keyed by version; the column names are private constants
 * used by the annotations.
 */
package com.branotra.sm.database.model.customtexts

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "custom_texts_version",
)
data class CustomTextVersionEntity(
    @PrimaryKey
    @ColumnInfo(name = COLUMN_VERSION)
    val version: Int,

    @ColumnInfo(name = COLUMN_LANGUAGE)
    val language: String,

    ) {
    companion object {
        private const val COLUMN_LANGUAGE = "language"
        private const val COLUMN_VERSION = "version"
    }
}
