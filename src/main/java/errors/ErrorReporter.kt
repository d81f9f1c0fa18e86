package errors

import android.util.Log

/**
 * Reports a broken expectation: a missing required view, an unset value, a failed creation.
 * The report* calls write the message to the log and return, so the caller goes on with its own
 * fallback (mostly a null result); the fail, raise and throw* calls end the caller with an exception.
 */
object ErrorReporter {

    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun report(message: String) {
        Log.e(TAG, message)
    }

    @JvmStatic
    fun report(message: String, cause: Throwable?) {
        Log.e(TAG, message, cause)
    }

    @JvmStatic
    fun reportNull(name: String) {
        Log.e(TAG, "$name == null")
    }

    @JvmStatic
    fun reportError() {
        Log.e(TAG, "error")
    }

    @JvmStatic
    fun reportError(message: String) {
        Log.e(TAG, message)
    }

    /** Logs a failure under the caller's numeric error code. */
    @JvmStatic
    fun reportError(code: Long, message: String) {
        Log.e(TAG, "$code: $message")
    }

    @JvmStatic
    @JvmOverloads
    fun fail(message: String, cause: Throwable? = null): Nothing =
        throw IllegalStateException(message, cause)

    /** Fails with [prefix] followed by the offending [value]. */
    @JvmStatic
    fun fail(value: Any?, prefix: String): Nothing = fail(prefix + value)

    @JvmStatic
    fun raise(message: String): Nothing = fail(message)

    @JvmStatic
    fun throwNullPointer(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun throwMissingView(message: String): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun indexOutOfBounds(message: String): Nothing = throw IndexOutOfBoundsException(message)
}

/** Reports a decoder's field index that its type does not have; illegalArgument rejects an argument. */
object ErrorLogger {
    @JvmStatic
    fun reportUnknownElement(index: Int) {
        Log.e("ErrorReporter", "An unknown field for index $index")
    }

    @JvmStatic
    fun illegalArgument(): Nothing = throw IllegalArgumentException()
}
