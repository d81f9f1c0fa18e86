// Stand-in for the Marketing Cloud SDK's storage manager (the SDK core is not served by any registry
// here): a feature module's named preferences (PushStorageManager keeps the push token and switches
// there). Kept in the app's private preferences under the package name; nothing is encrypted here.
package com.salesforce.marketingcloud.sfmcsdk.components.storage

import android.content.Context
import android.content.SharedPreferences

open class StorageManager(protected val context: Context, protected val packageName: String) {

    /** The application's context, for what a module opens beside its preferences (its database). */
    val applicationContext: Context get() = context.applicationContext ?: context

    open fun getSecurePrefs(name: String): SharedPreferences =
        context.getSharedPreferences("${packageName}_$name", Context.MODE_PRIVATE)
}
