package com.salesforce.marketingcloud.sfmcsdk.components.storage

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.util.getFilenameForModuleInstallation

/**
 * Database helper for the SFMC SDK, handling database creation and version management
 * @param context The context to use for database operations
 * @param moduleId The module id used to build the database filename
 * @param registrationId The registration id used to build the database filename
 */
internal class SfmcSdkDatabaseHelper(
    context: Context,
    moduleId: String,
    registrationId: String
) : SQLiteOpenHelper(
    context,
    getFilenameForModuleInstallation(DATABASE_NAME, moduleId, registrationId),
    null,
    DATABASE_VERSION
) {

    /**
     * Companion object containing database constants
     */
    companion object {
        /**
         * The filename for the SDK database
         */
        private const val DATABASE_NAME = "sfmcsdk.db"

        /**
         * The current version of the database schema
         */
        private const val DATABASE_VERSION = 1

        /**
         * The tag to use for logging
         */
        private const val TAG = "SfmcSdkDatabaseHelper"
    }

    /**
     * Called when the database is created for the first time.
     * This is where the creation of table and the initial population of the tables should happen.
     *
     * @param db The database to create
     */
    override fun onCreate(db: SQLiteDatabase) {
        SdkLogger.Unified.d(TAG) { "Creating database schema" }

        // This inner transaction nests inside the one SQLiteOpenHelper opens around onCreate. If
        // table creation fails, the inner transaction ends unsuccessful and all of creation,
        // including the version stamp, rolls back.
        db.beginTransaction()
        try {
            try {
                // Create identity table
                IdentityStorageManagerImpl.initTable(db)

                SdkLogger.Unified.d(TAG) { "Database schema created successfully" }
            } catch (e: Exception) {
                SdkLogger.Unified.e(TAG, e) {
                    "An error occurred while creating the database: ${e.message}"
                }
                // Rethrown so opening the database fails, rather than leaving a file marked as
                // created with no identity table.
                throw e
            }
            // Reached only when initTable returned normally.
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Called when the database needs to be upgraded from one version to another.
     *
     * @param db The database to upgrade
     * @param oldVersion The old database version
     * @param newVersion The new database version
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        SdkLogger.Unified.d(TAG) { "Upgrading database from version $oldVersion to $newVersion" }

        try {
            // There are no migration steps. While DATABASE_VERSION is 1 this is not reached,
            // because a new file goes through onCreate instead.
            db.beginTransaction()
            try {
                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }

            SdkLogger.Unified.d(TAG) { "Database upgrade completed successfully" }
        } catch (e: Exception) {
            SdkLogger.Unified.e(TAG, e) {
                "Error upgrading database from version $oldVersion to $newVersion"
            }
            // Rethrown so the helper does not record the new version after a failed upgrade.
            throw e
        }
    }

    /**
     * Called when the database needs to be downgraded.
     *
     * @param db The database to downgrade
     * @param oldVersion The old database version
     * @param newVersion The new database version
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        SdkLogger.Unified.w(TAG) { "Downgrading database from version $oldVersion to $newVersion" }

        try {
            // The default downgrade throws, so this override lets a newer file still open.
            // Dropping and recreating the table discards every stored identity row.
            db.beginTransaction()
            try {
                // Drop the identity table
                IdentityStorageManagerImpl.dropTable(db)

                // Recreate the identity table
                IdentityStorageManagerImpl.initTable(db)

                db.setTransactionSuccessful()
            } finally {
                db.endTransaction()
            }

            SdkLogger.Unified.d(TAG) { "Database downgrade completed" }
        } catch (e: Exception) {
            SdkLogger.Unified.e(TAG, e) {
                "Error downgrading database from version $oldVersion to $newVersion"
            }
            throw e
        }
    }

    /**
     * Enables foreign key constraints when the database is opened
     */
    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)

        // Enable foreign key constraints
        if (!db.isReadOnly) {
            // SQLite has foreign key enforcement off by default and sets it per connection, so it
            // is reapplied on every open. It is not in effect during onCreate or onUpgrade, which
            // run before onOpen.
            db.execSQL("PRAGMA foreign_keys=ON")
        }
    }
}
