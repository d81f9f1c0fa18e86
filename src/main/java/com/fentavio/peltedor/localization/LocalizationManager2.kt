package com.fentavio.peltedor.localization

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.StringRes
import java.util.Locale

/**
 * Reads the SDK's strings in the language set by the config (for example "tr" or "en"). Until a
 * language is set, or for a blank one, the app's own resources and locale are used.
 */
internal class LocalizationManager2(private val context: Context) {

    private var language: String? = null

    /**
     * Rebuilt when the language changes, so every lookup reads the matching values-xx strings.
     */
    private var localizedContext: Context = context

    fun setLanguage(language: String?) {
        if (this.language == language) return
        this.language = language
        localizedContext = if (language.isNullOrBlank()) {
            context
        } else {
            val configuration = Configuration(context.resources.configuration)
            configuration.setLocale(Locale(language))
            context.createConfigurationContext(configuration)
        }
    }

    fun updateLanguage(language: String?) = setLanguage(language)

    fun get(@StringRes id: Int): String = localizedContext.getString(id)

    fun localize(@StringRes id: Int): String = get(id)

    /**
     * With no arguments the plain string is returned; otherwise they fill its format specifiers.
     */
    fun getString(@StringRes id: Int, args: Array<out Any?>? = null): String =
        if (args.isNullOrEmpty()) get(id) else localizedContext.getString(id, *args)

    fun getFormattedString(@StringRes id: Int, vararg args: Any?): String = getString(id, args)
}
