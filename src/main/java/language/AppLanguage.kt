package language

import app.resources.DrawableIds

/**
 * The app's languages: [code] is the code LanguageManager stores, [value] the Accept-Language
 * value sent for it.
 */
enum class AppLanguage(val code: String, val value: String) {
    TURKEY("tr", "tr-TR"),
    ENGLISH("en", "en-US");

    /** The stored code, under the name DiscountType compares LanguageManager's language with. */
    val index: String get() = code

    /** Flag drawable shown next to this language in the account and language settings screens. */
    val icon: Int
        get() = when (this) {
            TURKEY -> DrawableIds.ic_language_turkish
            ENGLISH -> DrawableIds.ic_language_english
        }

    companion object {
        @JvmField
        val all: List<AppLanguage> = entries
    }
}
