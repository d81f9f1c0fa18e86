package localization

/**
 * Localized texts of the QR payment screens by key, looked up through the providers the library
 * registers at start (LocalizedValueProviders, filled by LocalizationManager.initialize). Written from
 * its callers: [stringResolver] is null until the providers are registered, and [getString] falls
 * back to the caller's default for a missing, empty or "DEFAULT_VALUE" entry.
 */
object Localization {

    val stringResolver: ((String) -> String)?
        get() = LocalizedValueProviders.stringProvider

    fun getString(key: String, default: String): String {
        val value = stringResolver?.invoke(key)
        return if (value.isNullOrEmpty() || value == "DEFAULT_VALUE") default else value
    }
}

/** The same lookup under the name some QR payment components use. */
object LocalizationProvider {

    val stringResolver: ((String) -> String)?
        get() = Localization.stringResolver
}
