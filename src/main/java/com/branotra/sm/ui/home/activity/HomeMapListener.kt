package com.branotra.sm.ui.home.activity

import com.google.gson.JsonParseException

/**
 * The throw helpers the JSON model parsers and state checks call: each one throws, so a call
 * ends the caller's path.
 */
object HomeMapListener {
    @JvmStatic fun throwJsonParse(message: String, cause: Throwable): Nothing = throw JsonParseException(message, cause)
    @JvmStatic fun reportParseError(message: String, cause: Throwable): Nothing = throwJsonParse(message, cause)
    @JvmStatic fun onParseError(message: String, cause: Throwable): Nothing = throwJsonParse(message, cause)
    @JvmStatic fun failParse(message: String, cause: Throwable): Nothing = throwJsonParse(message, cause)
    @JvmStatic fun logError(message: String, cause: Throwable): Nothing = throwJsonParse(message, cause)

    @JvmStatic fun throwIllegalState(message: String): Nothing = throw IllegalStateException(message)
    @JvmStatic fun failState(message: String): Nothing = throwIllegalState(message)
    @JvmStatic fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}
