// Stand-in for the Marketing Cloud SDK's network manager (the SDK core is not served by any registry
// here): sends a module's requests over HttpURLConnection and keeps each request name's rate limit.
// After a sent request with a rate limit, the next one of that name may go only when the limit has
// passed; the times are kept in the SDK's preferences so they hold across launches.
package com.salesforce.marketingcloud.sfmcsdk.components.http

import android.content.Context
import android.content.SharedPreferences
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL

class NetworkManager(
    private val context: Context,
    private val preferences: SharedPreferences,
) {
    /** True when the device is online and, unless [overrideRateLimit], [requestName] is not rate limited. */
    fun canMakeRequest(overrideRateLimit: Boolean, requestName: String): Boolean {
        if (!isConnected()) {
            SdkLogger.d(TAG) { "No network for $requestName" }
            return false
        }
        if (overrideRateLimit) return true
        val nextAllowed = preferences.getLong(KEY_NEXT_ALLOWED + requestName, 0L)
        val allowed = System.currentTimeMillis() >= nextAllowed
        if (!allowed) SdkLogger.d(TAG) { "$requestName is rate limited until $nextAllowed" }
        return allowed
    }

    /** Sends [request] on the calling thread. A request that cannot be sent gives code -1. */
    fun executeSync(request: Request): Response {
        var connection: HttpURLConnection? = null
        return try {
            connection = (URL(request.url).openConnection() as HttpURLConnection).apply {
                requestMethod = request.method
                connectTimeout = TIMEOUT_MILLIS
                readTimeout = TIMEOUT_MILLIS
                request.headers.forEach { (name, value) -> setRequestProperty(name, value) }
            }
            request.requestBody?.let { body ->
                connection.doOutput = true
                connection.outputStream.use { it.write(body.toByteArray(Charsets.UTF_8)) }
            }
            val code = connection.responseCode
            val stream = if (code >= 400) connection.errorStream else connection.inputStream
            val body = stream?.bufferedReader(Charsets.UTF_8)?.use { it.readText() }
            if (request.rateLimit > 0) {
                preferences.edit()
                    .putLong(KEY_NEXT_ALLOWED + request.name, System.currentTimeMillis() + request.rateLimit * 1000)
                    .apply()
            }
            SdkLogger.d(TAG) { "${request.name} ${request.method} ${request.url} -> $code" }
            Response(
                code,
                body,
                connection.responseMessage,
                connection.headerFields.filterKeys { it != null }.mapKeys { it.key!! },
            )
        } catch (e: IOException) {
            SdkLogger.w(TAG, e) { "${request.name} could not be sent" }
            Response(-1, null, e.message)
        } finally {
            connection?.disconnect()
        }
    }

    private fun isConnected(): Boolean {
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    private companion object {
        const val TAG = "NetworkManager"
        const val KEY_NEXT_ALLOWED = "next_allowed_"
        const val TIMEOUT_MILLIS = 30_000
    }
}
