package localization

/**
 * Where localized values come from: lookups by key that the QR payment library registers at start
 * (LocalizationManager.initialize). Null until registered; callers check that before a lookup.
 */
object LocalizedValueProviders {
    var stringProvider: ((String) -> String)? = null
    var booleanProvider: ((String) -> Boolean)? = null
    var stringOrEmptyProvider: ((String) -> String)? = null
    var intProvider: ((String) -> Int)? = null
}
