/*
 * Turns a latitude and longitude into at most one Address, running on the IO dispatcher. Below API
 * 33 it uses the blocking Geocoder call. On 33 and above it uses the listener call and wraps it in
 * suspendCoroutine. Any exception is logged and turned into null, including listener errors, which
 * are rethrown as IOException. Callers therefore get null both when nothing matches and when the
 * lookup fails.
 */
package com.branotra.sm.data.map.datasource

import android.location.Address
import android.location.Geocoder
import android.os.Build
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.logging2.AppLogger
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Only one result is requested, since only the first address is ever used.
 */
private const val MAX_ADDRESS_RESULT = 1

class GeocoderDataSource(private val geocoder: Geocoder) {

    @Suppress("DEPRECATION")
    suspend fun getGeoLocation(
        latitude: Double,
        longitude: Double
    ): Address? = withContext(Dispatchers.IO) {
        try {
            // The listener overload exists from API 33 onward, and the blocking overload is
            // deprecated there, which is why the deprecation warning is suppressed.
            if (Build.VERSION.SDK_INT < 33) {
                geocoder.getFromLocation(latitude, longitude, MAX_ADDRESS_RESULT)?.firstOrNull()
            } else {
                suspendCoroutine<Address?> { continuation ->
                    geocoder.getFromLocation(
                        latitude,
                        longitude,
                        MAX_ADDRESS_RESULT,
                        object : Geocoder.GeocodeListener {
                            override fun onGeocode(addresses: MutableList<Address>) {
                                // An empty result list resumes the coroutine with null.
                                continuation.resume(addresses.firstOrNull())
                            }

                            override fun onError(errorMessage: String?) {
                                // The error is rethrown as an exception so that the catch below
                                // logs it and returns null.
                                continuation.resumeWithException(IOException(errorMessage))
                            }
                        }
                    )
                }
            }
        } catch (exception: Exception) {
            AppLogger.error(exception)
            null
        }
    }
}
