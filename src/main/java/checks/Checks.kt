package checks

import android.util.Log

/**
 * Precondition helpers under the names the code calls them by: the fail* calls end the caller with
 * an IllegalStateException.
 */
object Preconditions {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)
}

object StateChecks {
    @JvmStatic
    fun checkState(expression: Boolean) {
        check(expression)
    }

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** Fails with [prefix], the offending [value], then [suffix]. */
    @JvmStatic
    fun fail(value: String, prefix: String, suffix: String): Nothing = fail(prefix + value + suffix)
}

object Checks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    /** Rejects an empty array. */
    @JvmStatic
    fun failEmpty(): Nothing = throw IllegalArgumentException("Array is empty.")
}

/** Argument checks that fail, and log lines for the failures a caller handles itself. */
object Preconditions2 {
    private const val TAG = "Preconditions"

    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalStateException(message)

    @JvmStatic
    fun logException(message: String?, throwable: Throwable) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun logMessage(message: String) {
        Log.e(TAG, message)
    }
}

/** Argument and state failures: each ends the caller with the matching exception. */
object ArgumentChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw IllegalArgumentException(message)
}

object ArgumentFailures {
    /** The message is the parts joined in order. */
    @JvmStatic
    fun failWithParts(vararg parts: Any?): Nothing = throw IllegalArgumentException(parts.joinToString(""))

    @JvmStatic
    fun failWithValue(value: Any?, prefix: String): Nothing = throw IllegalArgumentException(prefix + value)
}

object Requirements {
    @JvmStatic
    fun illegalArgument(message: String): Nothing = throw IllegalArgumentException(message)
}

object Failures {
    @JvmStatic
    fun requireFailed(message: String): Nothing = throw IllegalArgumentException(message)
}

object BranchChecks {
    /** Logs a when/switch over a closed set meeting a value it does not list; the caller goes on. */
    @JvmStatic
    fun unmatched() {
        Log.w("Preconditions", "unmatched case")
    }
}

object Guards {
    @JvmStatic
    fun propagate(throwable: Throwable): Nothing = throw RuntimeException(throwable)

    @JvmStatic
    fun checkState(expression: Boolean) {
        check(expression)
    }
}
