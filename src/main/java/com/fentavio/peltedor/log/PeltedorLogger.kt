/*
 * Sends SDK log messages to Logcat under a fixed tag and to an optional listener, gated by a
 * shared, mutable level. Each message is prefixed with the current time and an identifier computed
 * once on first use, and the listener copy also starts with the level name.
 */
package com.fentavio.peltedor.log

import android.util.Log
import androidx.compose.ui.node.Outlines
import com.fentavio.peltedor.util.TimeUtils
import java.util.Locale

internal object PeltedorLogger {

    private const val LOG_TAG_FORMAT = "[Peltedor]"
    private val tag by lazy { Outlines.randomUuid().uppercase(Locale.ENGLISH) }

    /** The logger itself, for callers that reach it as `PeltedorLogger.instance`. */
    val instance: PeltedorLogger
        get() = this

    var level = PeltedorLogLevel.OFF
    var listener: PeltedorLogListener? = null

    fun debug(message: String) {
        // Passes only when the configured level compares at or below DEBUG, so raising the level
        // silences this call.
        if (level <= PeltedorLogLevel.DEBUG) {
            val msg = "${TimeUtils.formatCurrentTime()}|${tag}|$message"
            Log.d(LOG_TAG_FORMAT, msg)
            listener?.onSTRLogReceived("DEBUG|$msg")
        }
    }

    fun error(message: String) {
        if (level <= PeltedorLogLevel.ERROR) {
            val msg = "${TimeUtils.formatCurrentTime()}|${tag}|$message"
            Log.e(LOG_TAG_FORMAT, msg)
            listener?.onSTRLogReceived("ERROR|$msg")
        }
    }

    fun warn(message: String) {
        if (level <= PeltedorLogLevel.WARNING) {
            val msg = "${TimeUtils.formatCurrentTime()}|${tag}|$message"
            Log.w(LOG_TAG_FORMAT, msg)
            listener?.onSTRLogReceived("WARN|$msg")
        }
    }
}
