/*
 * Owns the SQLite file for mobile app messaging at schema version 1 and builds it through the
 * SDK's shared open-helper base class. On first creation it adds the engagement item table and the
 * registration table in one transaction. Each writable connection it opens has foreign key
 * enforcement turned on. Upgrade and downgrade only log and leave the schema as it is.
 */
package com.salesforce.marketingcloud.mobileappmessaging.storage

import android.database.sqlite.SQLiteDatabase
import com.salesforce.marketingcloud.mobileappmessaging.storage.db.EngagementItemDbStorage
import com.salesforce.marketingcloud.mobileappmessaging.storage.db.RegistrationDbStorage
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import com.salesforce.marketingcloud.sfmcsdk.components.storage.SFMCSdkSQLiteOpenHelper

internal class MobileAppMessagingSQLiteOpenHelper(components: SFMCSdkComponents) :
    SFMCSdkSQLiteOpenHelper(DATABASE_NAME, DATABASE_VERSION, components) {

    companion object {
        private const val TAG = "MobileAppMessagingSQLiteOpenHelper"
        private const val DATABASE_NAME = "mobileappmessaging.db"
        private const val DATABASE_VERSION = 1
    }

    override fun onCreate(db: SQLiteDatabase) {
        SdkLogger.MAM.d(TAG) { "Creating database schema" }
        // Both tables are created in one transaction, so a failure in either leaves neither
        // behind.
        db.beginTransaction()
        try {
            try {
                EngagementItemDbStorage.initTable(db)
                RegistrationDbStorage.initTable(db)
                SdkLogger.MAM.d(TAG) { "Database schema created successfully" }
            } catch (e: Exception) {
                SdkLogger.MAM.e(TAG, e) { "An error occurred while creating the database. e: ${e.message}" }
                // Rethrowing skips setTransactionSuccessful, so endTransaction in the finally
                // block rolls back the partial schema.
                throw e
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Only logs. No table is altered or dropped when the stored version is higher than 1.
     */
    override fun onDowngrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        SdkLogger.MAM.w(TAG) { "Downgrading database from version $oldVersion to $newVersion" }
        try {
            SdkLogger.MAM.d(TAG) { "Database downgrade completed" }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Error downgrading database from version $oldVersion to $newVersion" }
            throw e
        }
    }

    /**
     * Only logs. Existing tables are kept unchanged when moving to a newer version.
     */
    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        SdkLogger.MAM.d(TAG) { "Upgrading database from version $oldVersion to $newVersion" }
        try {
            SdkLogger.MAM.d(TAG) { "Database upgrade completed successfully" }
        } catch (e: Exception) {
            SdkLogger.MAM.e(TAG, e) { "Error upgrading database from version $oldVersion to $newVersion" }
            throw e
        }
    }

    override fun onOpen(db: SQLiteDatabase) {
        super.onOpen(db)
        // SQLite's foreign_keys setting lasts only for one connection, so it is set on every open.
        // Read-only connections are skipped because they never write rows that could break a
        // constraint.
        if (!db.isReadOnly) {
            db.execSQL("PRAGMA foreign_keys=ON")
        }
    }
}
