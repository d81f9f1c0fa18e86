/*
 * OkHttp interceptor that stamps every outgoing request with device, app, language, A/B test and
 * location headers before passing it down the chain. intercept copies the request into one builder
 * and runs addDefaults, addAbTest and addLocation on it in that order. Location headers depend on
 * the state of LastLocation and AddressSelectionManager at call time. addHeader appends, so a
 * header already on the request keeps its value next to the new one.
 */
package com.branotra.sm.data.interceptor

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.text.TextUtils
import app.address.AddressSelectionManager
import app.parsing2.LanguageManager
import com.branotra.sm.location.LastLocation
import com.branotra.sm.manager.PreferenceStore
import com.branotra.sm.util.FirebaseUtils
import com.branotra.sm.util.ext.ContextUtils
import java.io.IOException
import java.net.URLEncoder
import language.AppLanguage
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeaderInterceptor(
    private val context: Context,
    private val locationStore: LastLocation,
    private val addressSelectionManager: AddressSelectionManager,
    private val headerInterceptorManager: PreferenceStore
) : Interceptor {

    /**
     * Read once when the interceptor is built, then reused for every request as
     * X-Device-Identifier.
     */
    @SuppressLint("HardwareIds")
    private var androidId = Settings.Secure.getString(
        context.contentResolver,
        Settings.Secure.ANDROID_ID
    )

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBuilder = originalRequest.newBuilder()

        addDefaults(requestBuilder)
        addAbTest(requestBuilder)
        addLocation(requestBuilder)

        val request = requestBuilder.build()
        return chain.proceed(request)
    }

    private fun addAbTest(requestBuilder: Request.Builder): Request.Builder {
        val decoded: String? = FirebaseUtils.cache.value
        // URL-encoding as UTF-8 percent-encodes reserved characters and turns spaces into '+'.
        val encoded = URLEncoder.encode(decoded, "UTF-8")
        return requestBuilder.addHeader("X-AB-TESTS", encoded)
    }

    private fun addDefaults(requestBuilder: Request.Builder): Request.Builder {
        requestBuilder.addHeader(
            "Content-type",
            "application/json"
        )
        requestBuilder.addHeader("X-Device-Platform", "ANDROID")
        requestBuilder.addHeader("X-Device-Platform-Version", Build.VERSION.RELEASE)
        // The device type is decided on every request from ContextUtils.isTablet.
        requestBuilder.addHeader(
            "X-Device-Type",
            if (ContextUtils.isTablet(context)) "TABLET" else "MOBILE"
        )
        requestBuilder.addHeader("X-Device-App-Version", "26.2.0")
        requestBuilder.addHeader("X-Device-Identifier", androidId)
        requestBuilder.addHeader("X-Device-Model", getDeviceName())
        requestBuilder.addHeader("X-Device-Sign", "2026020502")
        // The screen name comes from the PREF_CURRENT_SCREEN_NAME preference and falls back to an
        // empty string when it is unset.
        requestBuilder.addHeader(
            "X-Device-App-Screen",
            headerInterceptorManager.preferences.getString("PREF_CURRENT_SCREEN_NAME", "").orEmpty()
        )
        // The current language code is matched against AppLanguage.all by code; if nothing
        // matches, AppLanguage.TURKEY's value is sent.
        val languageCode = LanguageManager.currentLanguageCode()
        requestBuilder.addHeader(
            "Accept-Language",
            (AppLanguage.all.find { it.code == languageCode }
                ?: AppLanguage.TURKEY).value
        )
        return requestBuilder
    }

    /**
     * No location headers are added when there is no last location or when the address manager
     * reports restored. Otherwise the selected-address pair is sent only if an address is
     * selected, and the current pair is always attempted.
     */
    private fun addLocation(requestBuilder: Request.Builder): Request.Builder {
        if (locationStore.location == null || addressSelectionManager.restored) return requestBuilder

        val lastLocationLat = locationStore.latitude
        val lastLocationLong = locationStore.longitude
        if (addressSelectionManager.hasSelectedAddress()) {
            val selectedAddressLat = addressSelectionManager.selectedLatitude
            val selectedAddressLong = addressSelectionManager.selectedLongitude

            addHeaderIfValid(
                requestBuilder,
                "X-Device-Selected-Address-Lat",
                selectedAddressLat,
                ::isValidLatitude
            )
            addHeaderIfValid(
                requestBuilder,
                "X-Device-Selected-Address-Long",
                selectedAddressLong,
                ::isValidLongitude
            )
        }

        addHeaderIfValid(
            requestBuilder,
            "X-Device-Current-Lat",
            lastLocationLat,
            ::isValidLatitude
        )
        addHeaderIfValid(
            requestBuilder,
            "X-Device-Current-Long",
            lastLocationLong,
            ::isValidLongitude
        )

        return requestBuilder
    }

    /**
     * Each coordinate is checked on its own, so latitude 91.0 with longitude 29.0 sends only the
     * longitude header.
     */
    private fun addHeaderIfValid(
        requestBuilder: Request.Builder,
        headerName: String,
        headerValue: Double,
        isValid: (Double) -> Boolean
    ): Request.Builder {
        if (isValid(headerValue)) {
            requestBuilder.addHeader(headerName, headerValue.toString())
        }
        return requestBuilder
    }

    /**
     * Both ranges are inclusive, so -180.0 and 180.0 pass.
     */
    private fun isValidLongitude(longitude: Double): Boolean {
        return longitude in MIN_LONGITUDE..MAX_LONGITUDE
    }

    private fun isValidLatitude(latitude: Double): Boolean {
        return latitude in MIN_LATITUDE..MAX_LATITUDE
    }

    companion object {
        private const val MAX_LATITUDE = 90.0
        private const val MAX_LONGITUDE = 180.0

        private const val MIN_LATITUDE = -90.0
        private const val MIN_LONGITUDE = -180.0


        /**
         * Returns the consumer friendly device name
         */
        fun getDeviceName(): String {
            val manufacturer = Build.MANUFACTURER
            val model = Build.MODEL
            // The prefix check is case-sensitive. Manufacturer "acme" with model "acme x1" gives
            // "Acme X1", and model "X1" gives "Acme X1". Manufacturer "Acme" with model "acme x1"
            // gives "Acme acme x1".
            return if (model.startsWith(manufacturer, false)) {
                capitalize(model)
            } else {
                capitalize(manufacturer) + " " + model
            }
        }

        /**
         * Uppercases the first letter of the string and the first letter after each whitespace,
         * and returns empty input unchanged. Non-letters do not use up the pending capital, so
         * "1st x" becomes "1St X".
         */
        private fun capitalize(str: String): String {
            if (TextUtils.isEmpty(str)) {
                return str
            }
            val arr = str.toCharArray()
            var capitalizeNext = true

            val phrase = StringBuilder()
            for (c in arr) {
                if (capitalizeNext && Character.isLetter(c)) {
                    phrase.append(Character.toUpperCase(c))
                    capitalizeNext = false
                    continue
                } else if (Character.isWhitespace(c)) {
                    capitalizeNext = true
                }
                phrase.append(c)
            }

            return phrase.toString()
        }

    }

}
