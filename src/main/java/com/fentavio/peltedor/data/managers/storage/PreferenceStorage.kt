/*
 * Wraps one named SharedPreferences file, opened on first access, with an untyped read by key and
 * a write that picks the typed setter from the value's runtime type.
 */
package com.fentavio.peltedor.data.managers.storage

import android.content.Context
import android.content.SharedPreferences

internal open class PreferenceStorage(
    context: Context,
    name: String,
    mode: Int = Context.MODE_PRIVATE,
) {

    internal val preferences: SharedPreferences by lazy {
        context.getSharedPreferences(name, mode)
    }

    @JvmName("getStoredValue")
    internal fun getStoredValue(key: String): Any? =
        preferences.all[key]

    @JvmName("putValue")
    internal fun putValue(key: String, value: Any?) {
        val editor = preferences.edit()
        // A null value or any other type matches no branch, so nothing is written and any stored
        // value stays.
        when (value) {
            is String -> editor.putString(key, value)
            is Long -> editor.putLong(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
        }
        editor.apply()
    }
}
