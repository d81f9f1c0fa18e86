// Stand-in for the Marketing Cloud SDK's runtime toggles (the SDK core is not served by any registry
// here): named feature switches a module can turn on or off at run time, kept in the SDK's
// preferences so they hold across launches. A switch never set reads as the module's default.
package com.salesforce.marketingcloud.sfmcsdk.components.toggles

import android.content.SharedPreferences

class RuntimeToggleManager(private val preferences: SharedPreferences) {

    fun isFeatureEnabled(feature: String, default: Boolean): Boolean =
        preferences.getBoolean(feature, default)

    fun enableFeature(feature: String) {
        preferences.edit().putBoolean(feature, true).apply()
    }

    fun disableFeature(feature: String) {
        preferences.edit().putBoolean(feature, false).apply()
    }
}
