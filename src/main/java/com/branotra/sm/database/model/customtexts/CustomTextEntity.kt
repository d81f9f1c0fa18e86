/*
 * One custom text value per type and company, that pair forming the key; the companion constants
 * give the table and column names the annotations share.
 */
package com.branotra.sm.database.model.customtexts

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(
    tableName = CustomTextEntity.TABLE_NAME,
    primaryKeys = [CustomTextEntity.COLUMN_TYPE, CustomTextEntity.COLUMN_COMPANY],
)
data class CustomTextEntity(
    @ColumnInfo(name = COLUMN_TYPE)
    val type: String,

    @ColumnInfo(name = COLUMN_COMPANY)
    val company: String,

    @ColumnInfo(name = COLUMN_VALUE)
    val value: String,
) {

    companion object {
        const val TABLE_NAME = "custom_texts"
        const val COLUMN_TYPE = "type"
        const val COLUMN_COMPANY = "company"
        const val COLUMN_VALUE = "value"
    }
}
