/*
 * Returns class.method for the stack frame at index deepLength, with one fixed package prefix
 * removed, or "Unknown" when the trace is too short.
 */
package com.welrorex.mpfoundation.utils

object DevUtil {

    fun getCallerMethodName(deepLength: Int = 6): String {
        val stackTrace = Thread.currentThread().stackTrace

        if (stackTrace.size <= deepLength) {
            return "Unknown"
        }

        // Get the caller's stack trace element
        val caller = stackTrace[deepLength]

        return (caller.className + "." + caller.methodName)
            .replace(
                oldValue = "com.welrorex.wallet_module.",
                newValue = "",
            )
    }

}
