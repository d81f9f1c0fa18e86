/*
 * Persists engagement items in an SQLite table named engagement_items, encrypting each payload as
 * JSON text on write and decrypting it on read. Writes go through putValues into the base class's
 * insert, while every read builds a cursor with query and hands it to cursorToEngagementItems,
 * which drops rows it cannot rebuild. The companion's static helpers create, check and drop the
 * table for the code that manages the schema. Constructing an instance purges old rows at once,
 * and billing reads and deletes group rows by UTC calendar day.
 */
package com.salesforce.marketingcloud.mobileappmessaging.storage.db

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import com.salesforce.marketingcloud.mobileappmessaging.analytics.EngagementItem
import com.salesforce.marketingcloud.mobileappmessaging.storage.EngagementItemStorage
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager
import com.salesforce.marketingcloud.sfmcsdk.components.events.Event
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.util.SFMCExtension
import org.json.JSONObject
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneId
import kotlin.time.Duration.Companion.days

/**
 * Binds storage to an open database and to the encryption manager used for payloads in both
 * directions. The same manager must be able to decrypt what it encrypted earlier, or stored items
 * are dropped on read.
 */
internal class EngagementItemDbStorage(
    database: SQLiteDatabase,
    private val encryptionManager: EncryptionManager,
) : MAMDbStorage(database), EngagementItemStorage {

    companion object {
        /**
         * Upper bound on ? placeholders per statement in deleteBillingItems, used to split both
         * the id list and the day list into batches of at most 900.
         */
        private const val CHUNK_SAFE = 900

        /** The columns validateTable checks; ids count up, every new row starts with retry_count 0. */
        private const val CREATE_TABLE_STATEMENT =
            "CREATE TABLE IF NOT EXISTS engagement_items (" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT, " +
                "category TEXT, " +
                "event_type TEXT NOT NULL, " +
                "payload TEXT, " +
                "timestamp INTEGER NOT NULL, " +
                "status INTEGER NOT NULL DEFAULT 0, " +
                "retry_count INTEGER NOT NULL DEFAULT 0, " +
                "user_identifier TEXT)"
        /**
         * IF NOT EXISTS means a second call leaves an existing table and its rows untouched, even
         * if its columns differ; validateTable is what detects that case.
         */
        fun initTable(db: SQLiteDatabase) {
            SdkLogger.MAM.d(EngagementItemDbStorage::class.java.simpleName) { "Initializing engagement_items table" }
            db.execSQL(CREATE_TABLE_STATEMENT)
        }

        /**
         * Compiles, without running, a SELECT that names all eight columns, so a missing table or
         * any missing column makes compilation throw; that is logged and reported as false instead
         * of propagating.
         */
        fun validateTable(db: SQLiteDatabase): Boolean {
            try {
                db.compileStatement(
                    "SELECT id, category, event_type, payload, timestamp, status, retry_count, user_identifier FROM engagement_items"
                ).close()
                return true
            } catch (exception: Exception) {
                SdkLogger.MAM.w(EngagementItemDbStorage::class.java.simpleName) {
                    "Table engagement_items is invalid: ${exception.message}"
                }
                return false
            }
        }

        /**
         * IF EXISTS lets this run without throwing when the table is already gone.
         */
        fun dropTable(db: SQLiteDatabase) {
            SdkLogger.MAM.d(EngagementItemDbStorage::class.java.simpleName) { "Dropping engagement_items table" }
            db.execSQL("DROP TABLE IF EXISTS engagement_items")
        }

        /**
         * Turns each cursor row into an EngagementItem and closes the cursor through use, even on
         * the early empty return. Payloads pass through encryptionManager.decrypt when one is
         * given and are otherwise parsed as stored. A row that fails anywhere is logged and left
         * out, so the list can be shorter than the cursor's row count.
         */
        fun cursorToEngagementItems(
            cursor: Cursor,
            encryptionManager: EncryptionManager? = null
        ): List<EngagementItem> {
            return cursor.use { cursor ->
                if (cursor.count == 0) {
                    return emptyList()
                }

                val items = mutableListOf<EngagementItem>()

                try {
                    // The do-while relies on this first move; the zero-count check above ensures a
                    // row exists.
                    cursor.moveToFirst()

                    do {
                        try {
                            // Indexes are looked up for each row, so a missing column throws here
                            // and every row is then dropped by the per-row catch.
                            val idIdx = cursor.getColumnIndexOrThrow("id")
                            val eventTypeIdx =
                                cursor.getColumnIndexOrThrow("event_type")
                            val categoryIdx =
                                cursor.getColumnIndexOrThrow("category")
                            val timestampIdx =
                                cursor.getColumnIndexOrThrow("timestamp")
                            val statusIdx = cursor.getColumnIndexOrThrow("status")
                            val userIdentifierIdx =
                                cursor.getColumnIndexOrThrow("user_identifier")
                            val payloadIdx =
                                cursor.getColumnIndexOrThrow("payload")

                            val id = cursor.getInt(idIdx)
                            val eventTypeString = cursor.getString(eventTypeIdx)
                            val categoryString = cursor.getString(categoryIdx)
                            val timestamp = cursor.getLong(timestampIdx)
                            val status = cursor.getInt(statusIdx)
                            val userIdentifier = cursor.getString(userIdentifierIdx)
                            val payloadJson = cursor.getString(payloadIdx)

                            // An item whose payload cannot be decrypted or parsed is skipped
                            val payload: Map<String, Any>? = try {
                                val decrypted = payloadJson?.let { encrypted ->
                                    if (encryptionManager != null) encryptionManager.decrypt(encrypted) else encrypted
                                }
                                decrypted?.let { json ->
                                    SFMCExtension.toMap(JSONObject(json))
                                }
                            } catch (e: Exception) {
                                SdkLogger.MAM.w(EngagementItemDbStorage::class.java.simpleName) {
                                    "Failed to decrypt or parse payload: ${e.message}, skipping item"
                                }
                                // continue inside a do-while still evaluates moveToNext, so the
                                // loop moves past the bad row.
                                continue
                            }

                            // An unknown or null type name throws here, and the per-row catch
                            // drops the row.
                            val eventType = EngagementItem.Type.valueOf(eventTypeString)

                            // A missing, empty or unrecognised category falls back to ENGAGEMENT
                            // instead of dropping the row.
                            val category = if (categoryString.isNullOrEmpty()) {
                                Event.Category.ENGAGEMENT
                            } else {
                                try {
                                    Event.Category.valueOf(categoryString)
                                } catch (e: Exception) {
                                    Event.Category.ENGAGEMENT
                                }
                            }

                            items.add(
                                EngagementItem(
                                    id = id,
                                    eventType = eventType,
                                    category = category,
                                    timeStamp = timestamp,
                                    status = status,
                                    payload = payload,
                                    userIdentifier = userIdentifier?.takeIf { it.isNotEmpty() }
                                )
                            )
                        } catch (exception: Exception) {
                            SdkLogger.MAM.w(EngagementItemDbStorage::class.java.simpleName) {
                                "Failed to parse engagement item from cursor: ${exception.message}"
                            }
                        }
                    } while (cursor.moveToNext())

                } catch (exception: Exception) {
                    // A failure outside the per-row handling, such as while moving the cursor,
                    // ends the loop, but the items built so far are still returned.
                    SdkLogger.MAM.w(EngagementItemDbStorage::class.java.simpleName) {
                        "Failed to convert cursor to EngagementItems: ${exception.message}"
                    }
                }

                items
            }
        }
    }

    /**
     * deleteBillingItems also passes this name straight to rdb.delete.
     */
    override fun tableName(): String = "engagement_items"

    private fun createEnhancedPayload(engagementItem: EngagementItem): Map<String, Any>? {
        return engagementItem.payload
    }

    /**
     * The payload is serialised to JSON and then encrypted; a null from toJsonString stores NULL,
     * which reads back as a null payload. A null category reads back as ENGAGEMENT, and
     * retry_count is written as 0 on every call.
     */
    private fun putValues(engagementItem: EngagementItem): ContentValues {
        return ContentValues().apply {
            put(
                "payload",
                SFMCExtension.toJsonString(engagementItem.payload)?.let { encryptionManager.encrypt(it) },
            )
            put("category", engagementItem.category?.name)
            put("event_type", engagementItem.eventType.name)
            put(
                "user_identifier",
                engagementItem.userIdentifier,
            )
            put("timestamp", engagementItem.timeStamp)
            put("status", engagementItem.status)
            put("retry_count", 0)
        }
    }

    /**
     * Insert failures are logged and rethrown, so callers still see them.
     */
    override fun add(engagementItem: EngagementItem) {
        try {
            insert(putValues(engagementItem))
            SdkLogger.MAM.d(EngagementItemDbStorage::class.java.simpleName) { "Added item: $engagementItem" }
        } catch (e: Exception) {
            SdkLogger.MAM.w(EngagementItemDbStorage::class.java.simpleName) {
                "Failed to add item: ${e.message}"
            }
            throw e
        }
    }

    override fun deleteItems(ids: Array<String>) {
        try {
            // Empty strings are dropped first; with none left, the call logs a warning and returns
            // without touching the table.
            val validIds = ids.filterNot { it.isEmpty() }

            if (validIds.isEmpty()) {
                SdkLogger.MAM.w(EngagementItemDbStorage::class.java.simpleName) { "No valid IDs provided for deletion" }
                return
            }

            // Example: ["3", "", "7"] becomes id IN (?,?) bound to 3 and 7. Failures below are
            // logged and rethrown.
            val placeholders = validIds.joinToString(",") { "?" }
            val whereClause = "id IN ($placeholders)"
            val whereArgs = validIds.toTypedArray()

            val deletedCount = delete(whereClause, whereArgs)
            SdkLogger.MAM.d(EngagementItemDbStorage::class.java.simpleName) { "Deleted $deletedCount engagement items" }
        } catch (e: Exception) {
            SdkLogger.MAM.e(EngagementItemDbStorage::class.java.simpleName, e) {
                "Failed to delete engagement items: ${e.message}"
            }
            throw e
        }
    }

    /**
     * Calls the base delete with no condition and returns the count it reports; errors are logged
     * and rethrown.
     */
    override fun deleteAll(): Int {
        try {
            val deletedCount = delete()
            SdkLogger.MAM.d(EngagementItemDbStorage::class.java.simpleName) { "Deleted all $deletedCount engagement items" }
            return deletedCount
        } catch (e: Exception) {
            SdkLogger.MAM.e(EngagementItemDbStorage::class.java.simpleName, e) {
                "Failed to delete all engagement items: ${e.message}"
            }
            throw e
        }
    }

    /**
     * Returns at most one BILLING item per UTC day, newest day first. Any failure is logged and
     * yields an empty list rather than throwing.
     */
    override fun getBillingItems(batchSize: Int?): List<EngagementItem> {
        try {
            val requested = batchSize ?: 900

            // Reads five times the requested count so that days holding several rows still leave
            // enough distinct days; with the default of 900, up to 4500 rows are read.
            val rawLimit = (requested * 5).toString()

            val cursor = query(
                selection = "category = ?",
                selectionArgs = arrayOf("BILLING"),
                orderBy = "timestamp DESC",
                limit = rawLimit
            )
            val all = cursorToEngagementItems(cursor, encryptionManager)

            // Days are taken in UTC, not the device zone, so the grouping does not depend on where
            // the device is.
            val zoneId = ZoneId.of("UTC")

            // Keeps the newest item of each UTC day, up to the requested count
            val itemsByDay = LinkedHashMap<LocalDate, EngagementItem>()
            for (item in all) {
                // Rows arrive newest first, so putIfAbsent keeps the first, latest item seen for
                // each day. Example: with requested 2 and rows at 10:00 and 08:00 on one day and
                // 23:00 on the day before, the 10:00 and 23:00 items are kept.
                itemsByDay.putIfAbsent(
                    Instant.ofEpochMilli(item.timeStamp).atZone(zoneId).toLocalDate(),
                    item
                )
                // Stops once requested days are collected; with fewer distinct days than that,
                // every collected day is returned.
                if (itemsByDay.size == requested) break
            }

            return itemsByDay.values.toList()
        } catch (e: Exception) {
            SdkLogger.MAM.w(EngagementItemDbStorage::class.java.simpleName) {
                "Failed to get items by category (BILLING): ${e.message}"
            }
            return emptyList()
        }
    }

    /**
     * Deletes by day rather than by id: the UTC day of each listed id is looked up, and every row
     * whose timestamp falls on one of those days is removed, whatever its id. Returns the total
     * number of rows deleted.
     */
    override fun deleteBillingItems(ids: Array<String>): Int {
        // Ids are trimmed, blanks and non-numbers dropped and duplicates removed; example: [" 5",
        // "x", "5", ""] becomes [5]. An empty result returns 0 without opening a transaction.
        val longIds = ids.mapNotNull { s -> s.trim().takeIf { it.isNotEmpty() }?.toLongOrNull() }.toSet().toList()
        if (longIds.isEmpty()) return 0

        val rdb = database
        var deleted = 0
        // All batches share one transaction; an exception skips setTransactionSuccessful, so
        // endTransaction rolls back every delete and the exception reaches the caller unlogged.
        rdb.beginTransaction()
        try {
            for (batch in longIds.chunked(CHUNK_SAFE)) {
                val placeholders = batch.joinToString(",") { "?" }

                val selection = "id IN ($placeholders)"
                // date() on seconds since the epoch yields YYYY-MM-DD text, the same expression
                // the delete below compares against.
                val projection = arrayOf("date(timestamp/1000, 'unixepoch', 'utc') AS day")

                // Grouping by day returns each day once, however many ids of the batch share it.
                val c = query(
                    columns = projection,
                    selection = selection,
                    selectionArgs = batch.map { it.toString() }.toTypedArray(),
                    groupBy = "date(timestamp/1000, 'unixepoch', 'utc')",
                    orderBy = null,
                    limit = null
                )

                val days = c.use { cur ->
                    val idx = cur.getColumnIndexOrThrow("day")
                    buildList {
                        while (cur.moveToNext()) add(cur.getString(idx))
                    }
                }

                // Ids with no row, or whose day an earlier batch already cleared, yield no days
                // here.
                if (days.isEmpty()) continue

                for (dayBatch in days.chunked(CHUNK_SAFE)) {
                    val dp = dayBatch.joinToString(",") { "?" }
                    val whereDays =
                        "date(timestamp/1000, 'unixepoch', 'utc') IN ($dp)"
                    // The filter is on day alone, so rows of every category on those days are
                    // deleted, and the counts from all batches are summed.
                    deleted += rdb.delete(tableName(), whereDays, dayBatch.toTypedArray())
                }
            }
            rdb.setTransactionSuccessful()
        } finally {
            rdb.endTransaction()
        }
        return deleted
    }

    /**
     * Reads up to batchSize rows, 900 by default, of the given category without an ORDER BY, so
     * SQLite decides which rows come back. Errors are logged and give an empty list.
     */
    override fun getItemsByCategory(
        category: Event.Category,
        batchSize: Int?
    ): List<EngagementItem> {
        try {
            return cursorToEngagementItems(
                cursor = query(
                    selection = "category = ?",
                    selectionArgs = arrayOf(category.name),
                    limit = (batchSize ?: 900).toString()
                ),
                encryptionManager = encryptionManager,
            )
        } catch (e: Exception) {
            SdkLogger.MAM.w(EngagementItemDbStorage::class.java.simpleName) {
                "Failed to get all items by item category (${category.name}): ${e.message}"
            }
            return emptyList()
        }
    }

    /**
     * Reads every row of the type without a limit; errors are logged and give an empty list.
     */
    override fun getAllItemsByItemType(type: EngagementItem.Type): List<EngagementItem> {
        try {
            return cursorToEngagementItems(
                cursor = query(
                    selection = "event_type = ?",
                    selectionArgs = arrayOf(type.name),
                ),
                encryptionManager = encryptionManager,
            )
        } catch (e: Exception) {
            SdkLogger.MAM.w(EngagementItemDbStorage::class.java.simpleName) { "Failed to get all items by item type ($type): ${e.message}" }
            return emptyList()
        }
    }

    /**
     * Runs on every construction: the cutoff is now minus 1,209,600,000 ms, with timestamp named
     * as the column to compare.
     */
    init {
        // Drops items older than 14 days
        purge(
            System.currentTimeMillis() - 14.days.inWholeMilliseconds,
            "timestamp"
        )
    }
}
