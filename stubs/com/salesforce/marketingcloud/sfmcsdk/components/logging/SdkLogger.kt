// Stand-in for the Marketing Cloud SDK's logger (the SDK core is not served by any registry here):
// a plain logger that writes to android.util.Log. SdkLogger logs for the core; MAM, Push and Unified
// are the loggers of the in-app messaging, push and unified parts. Written from the callers' use.
package com.salesforce.marketingcloud.sfmcsdk.components.logging

import android.util.Log

open class Logger(private val prefix: String) {

    fun d(tag: String, message: () -> String) = d(tag, null, message)

    fun d(tag: String, throwable: Throwable? = null, message: () -> String) {
        Log.d(tag(tag), message(), throwable)
    }

    fun w(tag: String, message: () -> String) = w(tag, null, message)

    fun w(tag: String, throwable: Throwable? = null, message: () -> String) {
        Log.w(tag(tag), message(), throwable)
    }

    fun e(tag: String, message: () -> String) = e(tag, null, message)

    fun e(tag: String, throwable: Throwable? = null, message: () -> String) {
        Log.e(tag(tag), message(), throwable)
    }

    private fun tag(tag: String): String = "$prefix~$tag"
}

object SdkLogger : Logger("SFMC") {
    @JvmField val MAM = Logger("MAM")
    @JvmField val Push = Logger("Push")
    @JvmField val Unified = Logger("Unified")
}
