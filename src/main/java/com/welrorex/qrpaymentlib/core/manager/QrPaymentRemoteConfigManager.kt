package com.welrorex.qrpaymentlib.core.manager

import android.content.Context

/**
 * Remote-config values of the QR payment screens (texts, flags, numbers). No remote-config client is
 * in the build, so the store starts empty at each session: a missing key gives "", false or 0, and
 * the callers then keep their own text.
 */
object QrPaymentRemoteConfigManager {
    private val values = HashMap<String, String>()

    fun initialize(context: Context) {
        values.clear()
    }

    fun getString(key: String): String = values[key].orEmpty()

    fun getBoolean(key: String): Boolean = values[key].toBoolean()

    fun getInt(key: String): Int = values[key]?.toIntOrNull() ?: 0
}
