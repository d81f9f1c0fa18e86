package app.parsing2

import localization.LocalizedValueProviders

/**
 * Text lookups of the QR payment screens: the remote (localized) value of [key] when the
 * string provider is registered and gives a usable value, else the built-in [default]. An empty
 * value and the "DEFAULT_VALUE" placeholder count as missing, as in the screens' inline lookups.
 */
object StringResources {
    @JvmStatic
    fun getStringOrDefault(key: String, default: String): String {
        val value = LocalizedValueProviders.stringOrEmptyProvider?.invoke(key)
        return if (value.isNullOrEmpty() || value == "DEFAULT_VALUE") default else value
    }
}
