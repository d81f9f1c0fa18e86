package app.parsing2

import android.content.Context
import android.content.res.Configuration
import app.settings.PreferenceStore
import java.util.Locale

/**
 * The app language: a language code kept in the app preferences (Turkish until one is chosen),
 * and the context wrapping that applies it. preferenceStore is set by the first activity.
 */
object LanguageManager {
    private const val KEY_APP_LANGUAGE = "KEY_APP_LANGUAGE"
    private const val DEFAULT_LANGUAGE = "tr"

    @JvmStatic var preferenceStore: PreferenceStore? = null

    @JvmStatic var sharedPrefHandler: PreferenceStore?
        get() = preferenceStore
        set(value) {
            preferenceStore = value
        }

    @JvmStatic fun getLanguage(): String =
        preferenceStore?.preferences?.getString(KEY_APP_LANGUAGE, null) ?: DEFAULT_LANGUAGE

    // The same code under the names callers use.
    @JvmStatic fun getLanguageCode(): String = getLanguage()
    @JvmStatic fun currentLanguage(): String = getLanguage()
    @JvmStatic fun currentLanguageCode(): String = getLanguage()
    @JvmStatic fun currentCode(): String = getLanguage()
    @JvmStatic fun getCurrentLanguage(): String = getLanguage()
    @JvmStatic fun getSelectedLanguage(): String = getLanguage()

    @JvmStatic fun setLanguage(code: String) {
        preferenceStore?.preferences?.edit()?.putString(KEY_APP_LANGUAGE, code)?.apply()
    }

    @JvmStatic fun saveLanguage(context: Context, code: String) = setLanguage(code)

    /** A context whose resources use language; also made the default locale. */
    @JvmStatic fun setLocale(context: Context, language: String): Context {
        val locale = Locale(language)
        Locale.setDefault(locale)
        val configuration = Configuration(context.resources.configuration)
        configuration.setLocale(locale)
        return context.createConfigurationContext(configuration)
    }
}
