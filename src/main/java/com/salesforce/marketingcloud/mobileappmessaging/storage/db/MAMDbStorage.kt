/*
 * Base class for table stores that share one SQLiteDatabase. Each method forwards to the matching
 * database call, using the table name the subclass returns from tableName.
 */
package com.salesforce.marketingcloud.mobileappmessaging.storage.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.annotation.WorkerThread

internal abstract class MAMDbStorage(val database: SQLiteDatabase) {

    /**
     * With both arguments null, every row in the table is deleted; returns the number of rows
     * removed.
     */
    @WorkerThread
    fun delete(whereClause: String? = null, whereArgs: Array<String>? = null) =
        database.delete(tableName(), whereClause, whereArgs)

    @WorkerThread
    fun insert(values: ContentValues) = database.insert(tableName(), null, values)

    /**
     * Deletes rows whose timestamp column is at or before date; for example, date 1000 on column
     * ts builds the clause ts<=1000.
     */
    @WorkerThread
    fun purge(
        date: Long,
        timeStampColumnName: String,
    ) = delete("$timeStampColumnName<=$date")

    /**
     * Runs a non-distinct query; the caller must close the returned Cursor.
     */
    @WorkerThread
    fun query(
        columns: Array<String>? = null,
        selection: String? = null,
        selectionArgs: Array<String>? = null,
        groupBy: String? = null,
        having: String? = null,
        orderBy: String? = null,
        limit: String? = null,
    ): Cursor =
        database.query(
            false,
            tableName(),
            columns,
            selection,
            selectionArgs,
            groupBy,
            having,
            orderBy,
            limit,
        )

    abstract fun tableName(): String

    @WorkerThread
    fun update(
        values: ContentValues,
        whereClause: String? = null,
        whereArgs: Array<String>? = null,
    ) = database.update(tableName(), values, whereClause, whereArgs)
}
