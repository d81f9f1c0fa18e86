package com.branotra.sm.data

import android.content.SharedPreferences
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor
import com.google.gson.Gson
import gx.c0
import gx.p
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

                p().apply {
                    c(key) // Set the name
                    d(value) // Set the value
                    c_3 = 253402300799999L // Set the expiration date
                    h = true // Set the secure flag
                    // The domain comes from the configured API URL host, so migrated cookies are
                    // only sent to that host.
                    val apiUrl = sharedPrefHandler.getApiUrl()
                    val urlBuilder = c0()
                    urlBuilder.d(null, apiUrl)
                    b(urlBuilder.b().d, true) // Set the domain
                    f = true // Set the HTTP only flag
                }.a() // Build the Cookie object
            }

        sharedPrefsCookiePersistor.a(cookies) // Save cookies using SharedPrefsCookiePersistor

        // Remove cookies from SharedPreferences
        val editor: SharedPreferences.Editor = sharedPrefHandler.editor
        editor.putString("cookies", null)
        editor.commit()
    }
}
