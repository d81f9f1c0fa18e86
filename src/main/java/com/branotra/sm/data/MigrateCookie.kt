package com.branotra.sm.data

import android.content.SharedPreferences
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import okhttp3.Cookie
import okhttp3.HttpUrl.Companion.toHttpUrl
import app.settings.PreferenceStore
import app.settings.StringMapTypeToken

class MigrateCookie(
    private val sharedPrefHandler: PreferenceStore,
    private val sharedPrefsCookiePersistor: SharedPrefsCookiePersistor
) {

    fun execute() {
        val savedCookies: String? = sharedPrefHandler.preferences.getString("cookies", null)
        // A missing or empty entry means there is nothing to migrate. The map is parsed as name to
        // raw cookie string.
        val cookieSet: MutableMap<String, String> = if (savedCookies == null || savedCookies.isEmpty()) {
            HashMap()
        } else {
            Gson().fromJson(savedCookies, StringMapTypeToken().type)
        }

        if (cookieSet.isEmpty()) {
            return
        }

        val cookies = cookieSet
            .map { entry ->
                val key = entry.key
                // Only the text before the first ';' is kept, so any attributes stored with the
                // value are dropped.
                val value = entry.value.split(";").toTypedArray()[0]

                Cookie.Builder().apply {
                    name(key) // Set the name
                    value(value) // Set the value
                    expiresAt(253402300799999L) // Set the expiration date
                    secure() // Set the secure flag
                    // The domain comes from the configured API URL host, so migrated cookies are
                    // only sent to that host.
                    val apiUrl = sharedPrefHandler.getApiUrl()
                    hostOnlyDomain(apiUrl.toHttpUrl().host) // Set the domain
                    httpOnly() // Set the HTTP only flag
                }.build() // Build the Cookie object
            }

        sharedPrefsCookiePersistor.saveAll(cookies) // Save cookies using SharedPrefsCookiePersistor

        // Remove cookies from SharedPreferences
        val editor: SharedPreferences.Editor = sharedPrefHandler.editor
        editor.putString("cookies", null)
        editor.commit()
    }
}
