package prefs

import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A property kept in [preferences] under the property's name. [type] names the kind of value:
 * [TYPE_STRING_LIST] (7) is a list of strings kept as a JSON array; any other kind is read and
 * written as the primitive its [default] is. [commit] writes synchronously instead of apply().
 */
class PreferenceDelegate<T>(
    private val type: Int,
    private val default: T,
    private val commit: Boolean,
    private val preferences: SharedPreferences,
) : ReadWriteProperty<Any?, T> {

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T {
        val key = property.name
        if (!preferences.contains(key)) return default
        return when {
            type == TYPE_STRING_LIST -> Gson().fromJson<List<String>>(
                preferences.getString(key, null), object : TypeToken<List<String>>() {}.type
            ) ?: default
            default is Boolean -> preferences.getBoolean(key, default)
            default is Int -> preferences.getInt(key, default)
            default is Long -> preferences.getLong(key, default)
            default is Float -> preferences.getFloat(key, default)
            else -> preferences.getString(key, default as String?)
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        val key = property.name
        val editor = preferences.edit()
        when {
            type == TYPE_STRING_LIST -> editor.putString(key, Gson().toJson(value))
            value is Boolean -> editor.putBoolean(key, value)
            value is Int -> editor.putInt(key, value)
            value is Long -> editor.putLong(key, value)
            value is Float -> editor.putFloat(key, value)
            else -> editor.putString(key, value as String?)
        }
        if (commit) editor.commit() else editor.apply()
    }

    companion object {
        const val TYPE_STRING_LIST = 7
    }
}
