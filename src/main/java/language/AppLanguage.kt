package language

/**
 * The app's languages: [code] is the code LanguageManager stores, [value] the Accept-Language
 * value sent for it.
 */
enum class AppLanguage(val code: String, val value: String) {
    TURKEY("tr", "tr-TR"),
    ENGLISH("en", "en-US");

    /** The stored code, under the name DiscountType compares LanguageManager's language with. */
    val index: String get() = code

    companion object {
        @JvmField
        val all: List<AppLanguage> = entries
    }
}
