/*
 * Holds the three fixed log texts used by the crash handler. Each instance is a no-argument lambda
 * whose id picks its text, and the companion keeps one shared instance per id.
 */
package app.crash

import kotlin.jvm.internal.Lambda

class CrashMessage(arity: Int, val id: Int) : Lambda<String>(arity), () -> String {
    override fun invoke(): String {
        when (id) {
            0 -> {
                return "Failed to get all threads dump"
            }

            1 -> {
                return "RUM feature is not registered, won't report crash as RUM event."
            }

            else -> {
                // Every id other than 0 and 1 ends up here, including the 2 used by
                // UNEXPECTED_STATE.
                return "Datadog SDK is in an unexpected state due to an ongoing crash. Some events could be lost."
            }
        }
    }

    companion object {
        val THREAD_DUMP_FAILED = CrashMessage(0, 0)
        val RUM_NOT_REGISTERED = CrashMessage(0, 1)
        val UNEXPECTED_STATE = CrashMessage(0, 2)
    }
}
