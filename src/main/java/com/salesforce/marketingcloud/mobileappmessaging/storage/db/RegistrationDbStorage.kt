/*
 * Keeps one app-messaging registration in an SQLite table, stored as JSON passed through the
 * EncryptionManager. add builds row values with the fixed id 1 and inserts with replace, so each
 * write overwrites the last; getRegistration reads the newest row and decrypts it back into a
 * Registration, turning any failure into null. The companion's initTable, validateTable and
 * dropTable manage the schema on a database the caller passes in. add logs and rethrows errors,
 * while reads and deletes log them and carry on.
 */
package com.salesforce.marketingcloud.mobileappmessaging.storage.db

import android.annotation.SuppressLint
import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase

import com.salesforce.marketingcloud.mobileappmessaging.registration.Registration
import com.salesforce.marketingcloud.mobileappmessaging.storage.RegistrationStorage
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger

import org.json.JSONObject

/**
 * Database storage implementation for registration information
 */
internal class RegistrationDbStorage(
    database: SQLiteDatabase,
    private val encryptionManager: EncryptionManager
) : MAMDbStorage(database), RegistrationStorage {

    override fun tableName(): String = TABLE_NAME

    /**
     * Convert the first row of the cursor to a Registration, returning null on failure
     */
    private fun cursorToRegistration(cursor: Cursor, encryptionManager: EncryptionManager): Registration? =
        cursor.use {
            // An empty cursor returns null before moveToFirst; since use is inline, this return
            // leaves the whole function and use still closes the cursor.
            if (it.count == 0) return null

            // A missing payload column, a decrypt exception or unparseable JSON all end in
            // getOrElse, which logs and yields null instead of throwing.
            runCatching {
                it.moveToFirst()
                val payload = it.getString(it.getColumnIndexOrThrow("payload"))
                val decryptedPayload = encryptionManager.decrypt(payload)

                if (decryptedPayload != null) {
                    Registration(JSONObject(decryptedPayload))
                } else {
                    SdkLogger.MAM.w(TAG) { "Decryption returned null for payload" }
                    null
                }
            }.getOrElse {
                // Return null on exception and log the error
                SdkLogger.MAM.w(TAG) { "Failed to convert cursor to Registration: ${it.message}" }
                null
            }
        }

    /**
     * Putting the contents of a Registration into ContentValues using the encryption manager
     */
    private fun putValues(registration: Registration): ContentValues {
        val values = ContentValues()
        // The fixed id collides with the primary key on every write after the first, so
        // CONFLICT_REPLACE below swaps the old row out and the table never holds more than one
        // row.
        values.put("id", 1) // Singleton table
        values.put("timestamp", System.currentTimeMillis())
        // Every write resets status to READY and retry_count to 0, whatever the stored row held
        // before.
        values.put("status", ProcessingStatus.READY.value)
        values.put("retry_count", 0)

        val payload = registration.toJson().toString()
        // Only the payload is encrypted; timestamp, status and retry_count are stored as plain
        // integers.
        val encryptedPayload = encryptionManager.encrypt(payload)
        values.put("payload", encryptedPayload)

        return values
    }

    override fun add(registration: Registration) {
        try {
            val values = putValues(registration)
            database.insertWithOnConflict(
                TABLE_NAME,
                null,
                values,
                SQLiteDatabase.CONFLICT_REPLACE // Will replace due to the unique ID constraint
            )
            SdkLogger.MAM.d(TAG) { "Added registration with hash: ${registration.hash}" }
        } catch (e: Exception) {
            SdkLogger.MAM.w(TAG) { "Failed to add registration: ${e.message}" }
            // Rethrown so callers learn a write failed, unlike getRegistration and
            // deleteRegistration, which only log.
            throw e
        }
    }

    /**
     * The cursor is closed inside cursorToRegistration by use, not here.
     */
    @SuppressLint("Recycle")
    override fun getRegistration(): Registration? {
        return try {
            // Newest timestamp first, one row; with the single-row rule this is simply the stored
            // row, if any.
            val cursor = query(
                orderBy = "timestamp DESC",
                limit = "1"
            )
            cursorToRegistration(cursor, encryptionManager)
        } catch (e: Exception) {
            SdkLogger.MAM.w(TAG) { "Failed to get registration: ${e.message}" }
            null
        }
    }

    override fun deleteRegistration() {
        try {
            // A failure is logged and not rethrown, so callers cannot tell it apart from a
            // success.
            val rowsDeleted = delete()
            SdkLogger.MAM.d(TAG) { "Deleted registration, rows affected: $rowsDeleted" }
        } catch (e: Exception) {
            SdkLogger.MAM.w(TAG) { "Failed to delete registration: ${e.message}" }
        }
    }

    companion object {
        private val TAG = "RegistrationDbStorage"
        private const val TABLE_NAME = "registration"

        /** One row at most (id 1, see putValues), holding the encrypted registration JSON. */
        private const val CREATE_TABLE_STATEMENT =
            "CREATE TABLE IF NOT EXISTS $TABLE_NAME (" +
                "id INTEGER PRIMARY KEY, " +
                "timestamp INTEGER NOT NULL, " +
                "status INTEGER NOT NULL DEFAULT 0, " +
                "retry_count INTEGER NOT NULL DEFAULT 0, " +
                "payload TEXT)"

        /**
         * Initialize the table
         */
        fun initTable(db: SQLiteDatabase) {
            SdkLogger.MAM.d(TAG) { "Initializing $TABLE_NAME table" }
            // IF NOT EXISTS lets this run again on an existing table without error.
            db.execSQL(CREATE_TABLE_STATEMENT)
        }

        /**
         * Validate the table
         */
        fun validateTable(db: SQLiteDatabase): Boolean {
            return try {
                // Compiling, without running, fails if the table or any of the five columns is
                // missing, so validation reads no data.
                db.compileStatement(
                    "SELECT id," +
                    " timestamp," +
                    " status," +
                    " retry_count," +
                    " payload FROM $TABLE_NAME"
                ).close()
                true
            } catch (e: Exception) {
                SdkLogger.MAM.w(TAG) { "Table $TABLE_NAME is invalid: ${e.message}" }
                false
            }
        }

        /**
         * Drop the table
         */
        fun dropTable(db: SQLiteDatabase) {
            SdkLogger.MAM.d(TAG) { "Dropping $TABLE_NAME table" }
            // IF EXISTS keeps this from failing when the table was never created.
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        }
    }
}
