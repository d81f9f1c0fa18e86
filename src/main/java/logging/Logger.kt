package logging

import android.util.Log

/**
 * The app's log: each call writes one line to the Android log and returns, so the caller goes on
 * with its own fallback (mostly a null or default result).
 */
object Logger {

    private const val TAG = "Logger"

    /** Tag of the lines written by [e]. */
    @JvmField
    var ERR: String = "ERROR"

    /** Records caught exceptions. */
    @JvmField
    val reporter: Reporter = Reporter()

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun fail(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun e(message: String) {
        Log.e(ERR, message)
    }

    @JvmStatic
    fun d(message: String) {
        Log.d(TAG, message)
    }

    @JvmStatic
    fun wtf(message: String) {
        Log.wtf(TAG, message)
    }

    @JvmStatic
    fun log() {
        Log.d(TAG, "nothing left to do")
    }

    @JvmStatic
    fun log(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logUnhandledStatus() {
        Log.w(TAG, "unhandled status")
    }

    class Reporter {
        fun report(throwable: Throwable) {
            Log.e(TAG, throwable.message, throwable)
        }
    }
}

/** The same log under its second name; the calls without a message name the case that was not handled. */
object Logger2 {

    private const val TAG = "Logger"

    @JvmStatic
    fun log(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun error(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun fail(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logError(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun logError() {
        Log.e(TAG, "unexpected value")
    }

    @JvmStatic
    fun warn(message: String) {
        Log.w(TAG, message)
    }

    @JvmStatic
    fun i() {
        Log.i(TAG, "unexpected value")
    }

    @JvmStatic
    fun logUnexpectedItem() {
        Log.w(TAG, "unexpected item")
    }

    @JvmStatic
    fun unexpected() {
        Log.w(TAG, "unexpected value")
    }

    @JvmStatic
    fun unexpectedState() {
        Log.w(TAG, "unexpected state")
    }

    @JvmStatic
    fun unreachable() {
        Log.w(TAG, "unexpected branch")
    }

    @JvmStatic
    fun unexpectedBranch() {
        Log.w(TAG, "unexpected branch")
    }

    @JvmStatic
    fun reportUnhandled() {
        Log.w(TAG, "unhandled case")
    }

    @JvmStatic
    fun reportUnmatched() {
        Log.w(TAG, "unmatched case")
    }
}

/** Tagged log lines (the tag names the reporting component). */
object Log2 {
    @JvmStatic
    fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }

    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}

/** Tagged log lines of the location scans. */
object LocationLog {
    @JvmStatic
    fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    @JvmStatic
    fun warn(tag: String, message: String) {
        Log.w(tag, message)
    }
}

object ErrorLogger {
    private const val TAG = "Logger"

    @JvmStatic
    fun logError() {
        Log.e(TAG, "unexpected value")
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }
}

/** Log lines for unhandled cases; illegalArgument rejects an argument. */
object Logging {
    private const val TAG = "Logger"

    @JvmStatic
    fun log(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun unhandledCase() {
        Log.w(TAG, "unhandled case")
    }

    @JvmStatic
    fun unexpectedBranch() {
        Log.w(TAG, "unexpected branch")
    }

    @JvmStatic
    fun unexpectedCase() {
        Log.w(TAG, "unexpected case")
    }

    @JvmStatic
    fun illegalArgument(message: String?): Nothing = throw IllegalArgumentException(message)
}
