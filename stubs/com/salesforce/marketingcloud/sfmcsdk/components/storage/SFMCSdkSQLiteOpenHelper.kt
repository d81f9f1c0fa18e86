// Stand-in for the Marketing Cloud SDK's database helper base (the SDK core is not served by any
// registry here): a feature module's SQLite database under its own file name and version, in the
// app's private storage, opened through the SDK components' storage. Subclasses create and migrate
// the tables.
package com.salesforce.marketingcloud.sfmcsdk.components.storage

import android.database.sqlite.SQLiteOpenHelper
import com.salesforce.marketingcloud.sfmcsdk.SFMCSdkComponents

abstract class SFMCSdkSQLiteOpenHelper(
    databaseName: String,
    databaseVersion: Int,
    components: SFMCSdkComponents,
) : SQLiteOpenHelper(components.storageManager.applicationContext, databaseName, null, databaseVersion)
