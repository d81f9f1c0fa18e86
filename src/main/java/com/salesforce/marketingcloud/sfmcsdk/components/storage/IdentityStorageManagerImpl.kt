/*
 * Keeps identity data in a SQLite table, encrypting each text field and a JSON form of the
 * attributes map on write and decrypting them on read. A save builds the encrypted values in
 * putValues and inserts them as a new row. A read queries every row newest first, maps only the
 * first row, and falls back to an all-null record when nothing loads. When encrypting or
 * decrypting a field fails, the raw value is used instead, so a stored row can mix encrypted and
 * plain text. The companion's initTable must have created the table on the same database before
 * instance calls; until then they return false or the default record.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.storage

import android.content.ContentValues
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import androidx.annotation.VisibleForTesting
import com.salesforce.marketingcloud.sfmcsdk.components.encryption.EncryptionManager
import com.salesforce.marketingcloud.sfmcsdk.components.identity.IdentityRecord
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.util.SFMCExtension.toMap
import org.json.JSONObject

/**
 * Implementation of IdentityStorageManager that stores identity data with encrypted fields.
 */
internal class IdentityStorageManagerImpl(
    private val database: SQLiteDatabase,
    private val encryptionManager: EncryptionManager,
) : IdentityStorageManager {
    /**
     * Returns true even when zero rows were deleted; only a thrown exception, such as a missing
     * table, gives false.
     */
    override fun clearIdentity(): Boolean {
        return try {
            val deletedCount = deleteAllIdentities()
            SdkLogger.d(TAG) { "Cleared identity (deleted $deletedCount rows)" }
            true
        } catch (exception: Exception) {
            SdkLogger.e(TAG, exception) { "Failed to clear identity: ${exception.message}" }
            false
        }
    }

    /**
     * Never returns null: an empty table, a query failure or a row that cannot be mapped all yield
     * the all-null record.
     */
    override fun getIdentity(): IdentityRecord {
        return loadIdentityRecordFromDb() ?: createDefaultIdentityRecord()
    }

    /**
     * Encryption failures do not fail the save, because putValues falls back to plain text; only
     * an insert error or exception returns false.
     */
    override fun saveIdentity(identity: IdentityRecord): Boolean {
        return try {
            val values = putValues(identity)
            val rowId = insertOrReplace(values)

            // insertWithOnConflict reports an insert error as -1 rather than throwing.
            if (rowId != -1L) {
                SdkLogger.d(TAG) { "Saved identity successfully" }
                true
            } else {
                SdkLogger.w(TAG) { "Failed to save identity" }
                false
            }
        } catch (exception: Exception) {
            SdkLogger.e(TAG, exception) { "Failed to save identity: ${exception.message}" }
            false
        }
    }

    /**
     * Converts cursor data to IdentityRecord
     */
    private fun cursorToIdentityRecord(cursor: Cursor): IdentityRecord? {
        // use closes the cursor on every exit, including the early null return and the catch path.
        cursor.use { c ->
            if (c.count == 0) {
                return null
            }

            return try {
                // Rows arrive sorted by timestamp descending, so the first row is the latest save
                // and older rows are ignored.
                c.moveToFirst()

                // getColumnIndexOrThrow throws if a column is absent; the outer catch then turns
                // the whole read into null.
                val profileId = decryptField("profileId", c.getString(c.getColumnIndexOrThrow("profile_id")))
                val partyName = decryptField("partyIdentificationName", c.getString(c.getColumnIndexOrThrow("party_identification_name")))
                val partyNumber = decryptField("partyIdentificationNumber", c.getString(c.getColumnIndexOrThrow("party_identification_number")))
                val partyType = decryptField("partyIdentificationType", c.getString(c.getColumnIndexOrThrow("party_identification_type")))

                // Load and decrypt attributes
                var attributesJson = c.getString(c.getColumnIndexOrThrow("attributes"))
                // A failure here yields an empty map, unlike the text fields, which fall back to
                // the stored text.
                val attributes =
                    try {
                        attributesJson = attributesJson?.let { encryptionManager.decrypt(it) }
                        // A null column, as written by putValues for an empty map, reads back as
                        // an empty map. Non-string JSON values are stringified, e.g. a stored
                        // number 2 becomes "2".
                        if (attributesJson != null) {
                            // Parse JSON string back to Map<String, String>
                            JSONObject(attributesJson).toMap().mapValues { it.value.toString() }
                        } else {
                            emptyMap()
                        }
                    } catch (exception: Exception) {
                        SdkLogger.e(TAG, exception) { "Failed to decrypt or parse attributes: ${exception.message}, using empty attributes" }
                        emptyMap()
                    }

                IdentityRecord(
                    profileId = profileId,
                    partyIdentificationName = partyName,
                    partyIdentificationNumber = partyNumber,
                    partyIdentificationType = partyType,
                    attributes = attributes,
                )
            } catch (e: Exception) {
                // Returning null here makes getIdentity fall back to the default record.
                SdkLogger.w(TAG) { "Failed to parse identity from cursor: ${e.message}" }
                null
            }
        }
    }

    /**
     * Safely decrypts a field, returning the encrypted value if decryption fails
     */
    private fun decryptField(
        fieldName: String,
        encryptedValue: String?,
    ): String? {
        // A null column skips decryption and stays null; on failure the stored text is returned
        // unchanged.
        return encryptedValue?.let {
            try {
                encryptionManager.decrypt(it)
            } catch (e: Exception) {
                SdkLogger.e(TAG, e) { "Failed to decrypt $fieldName, using encrypted value: ${e.message}" }
                it
            }
        }
    }

    /**
     * Deletes all identity records from the database
     */
    private fun deleteAllIdentities(): Int {
        // A null where clause deletes every row and returns that row count.
        return database.delete(TABLE_NAME, null, null)
    }

    /**
     * Safely encrypts a field, returning the original value if encryption fails
     */
    private fun encryptField(
        fieldName: String,
        value: String?,
    ): String? {
        // Null skips encryption and is stored as NULL; on failure the plain value is stored.
        return value?.let {
            try {
                encryptionManager.encrypt(it)
            } catch (e: Exception) {
                SdkLogger.w(TAG) { "Failed to encrypt $fieldName, storing unencrypted: ${e.message}" }
                it
            }
        }
    }

    /**
     * Inserts or replaces identity data in the database
     */
    private fun insertOrReplace(values: ContentValues): Long {
        // CONFLICT_REPLACE only acts on a constraint conflict, and CREATE_TABLE_STATEMENT declares
        // no key or unique column, so each save adds a row and reads rely on the timestamp
        // ordering.
        return database.insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE)
    }

    /**
     * Loads identity from database if it exists
     */
    private fun loadIdentityRecordFromDb(): IdentityRecord? {
        // Catches query errors such as a missing table; cursor mapping errors are already handled
        // inside cursorToIdentityRecord.
        return try {
            val cursor = queryAllIdentities()
            cursorToIdentityRecord(cursor)
        } catch (e: Exception) {
            SdkLogger.w(TAG) { "Failed to load identity from database: ${e.message}" }
            null
        }
    }

    /**
     * Creates ContentValues for identity storage with encryption
     */
    private fun putValues(identity: IdentityRecord): ContentValues {
        return ContentValues().apply {
            put(COLUMN_PROFILE_ID, encryptField("profileId", identity.profileId))
            put(COLUMN_PARTY_NAME, encryptField("partyIdentificationName", identity.partyIdentificationName))
            put(COLUMN_PARTY_NUMBER, encryptField("partyIdentificationNumber", identity.partyIdentificationNumber))
            put(COLUMN_PARTY_TYPE, encryptField("partyIdentificationType", identity.partyIdentificationType))
            // This timestamp decides which row queryAllIdentities returns first; two saves in the
            // same millisecond tie.
            put(COLUMN_TIMESTAMP, System.currentTimeMillis())
            // Fills the NOT NULL version column with a fixed value.
            put(COLUMN_VERSION, 1)

            // Encrypt attributes
            val attributesJson =
                if (identity.attributes.isNotEmpty()) {
                    // Convert Map<String, String> to JSONObject then to string
                    JSONObject(identity.attributes).toString()
                } else {
                    // An empty map is stored as NULL, so it reads back the same as an absent
                    // attributes column.
                    null
                }
            // Same fallback as encryptField, but applied to the whole JSON string.
            val encryptedAttributes =
                attributesJson?.let {
                    try {
                        encryptionManager.encrypt(it)
                    } catch (e: Exception) {
                        SdkLogger.w(TAG) { "Failed to encrypt attributes, storing unencrypted: ${e.message}" }
                        it
                    }
                }
            put(COLUMN_ATTRIBUTES, encryptedAttributes)
        }
    }

    /**
     * Queries for all identity records ordered by timestamp, newest first
     */
    private fun queryAllIdentities(): Cursor {
        // Null columns and selection return every column of every row.
        return database.query(
            TABLE_NAME,
            null,
            null,
            null,
            null,
            null,
            "$COLUMN_TIMESTAMP DESC",
        )
    }

    /**
     * Creates a default empty IdentityRecord
     */
    private fun createDefaultIdentityRecord(): IdentityRecord {
        // Returned when no stored row can be read, so callers always get a record.
        return IdentityRecord(
            profileId = null,
            partyIdentificationName = null,
            partyIdentificationNumber = null,
            partyIdentificationType = null,
            attributes = emptyMap(),
        )
    }

    /**
     * Table helpers take the database explicitly and do not use an instance.
     */
    companion object {
        private const val TAG = "IdentityStorageManagerImpl"
        private const val TABLE_NAME = "identity_storage"

        // Column names
        private const val COLUMN_PROFILE_ID = "profile_id"
        private const val COLUMN_PARTY_NAME = "party_identification_name"
        private const val COLUMN_PARTY_NUMBER = "party_identification_number"
        private const val COLUMN_PARTY_TYPE = "party_identification_type"
        private const val COLUMN_ATTRIBUTES = "attributes"
        private const val COLUMN_TIMESTAMP = "timestamp"
        private const val COLUMN_VERSION = "version"

        /**
         * timestamp and version are NOT NULL, and putValues always sets both; other columns may be
         * NULL.
         */
        private const val CREATE_TABLE_STATEMENT = """
            CREATE TABLE $TABLE_NAME (
                $COLUMN_PROFILE_ID TEXT,
                $COLUMN_PARTY_NAME TEXT,
                $COLUMN_PARTY_NUMBER TEXT,
                $COLUMN_PARTY_TYPE TEXT,
                $COLUMN_ATTRIBUTES TEXT,
                $COLUMN_TIMESTAMP INTEGER NOT NULL,
                $COLUMN_VERSION INTEGER NOT NULL
            )
        """

        /**
         * Uses a plain CREATE TABLE with no IF NOT EXISTS, so running it when the table exists
         * throws.
         */
        @VisibleForTesting
        fun initTable(db: SQLiteDatabase) {
            SdkLogger.d(TAG) { "Initializing $TABLE_NAME table" }
            db.execSQL(CREATE_TABLE_STATEMENT)
        }

        @VisibleForTesting
        fun validateTable(db: SQLiteDatabase): Boolean {
            // Compiling the statement checks that the table and all seven columns exist without
            // running the query; the statement is closed right away.
            return try {
                // Validate table structure by preparing a SELECT that includes all columns
                db.compileStatement(
                    "SELECT $COLUMN_PROFILE_ID, $COLUMN_PARTY_NAME, $COLUMN_PARTY_NUMBER, $COLUMN_PARTY_TYPE, $COLUMN_ATTRIBUTES, $COLUMN_TIMESTAMP, $COLUMN_VERSION FROM $TABLE_NAME",
                ).close()
                true
            } catch (ex: Exception) {
                SdkLogger.w(TAG) { "Table $TABLE_NAME is invalid: ${ex.message}" }
                false
            }
        }

        /**
         * IF EXISTS makes this a no-op rather than an error when the table is absent.
         */
        @VisibleForTesting
        fun dropTable(db: SQLiteDatabase) {
            SdkLogger.d(TAG) { "Dropping $TABLE_NAME table" }
            db.execSQL("DROP TABLE IF EXISTS $TABLE_NAME")
        }
    }
}
