package x10

import android.util.Log

/**
 * The log the base fragments write to when navigateBack is called on a fragment that is not added
 * (the back press is then not dispatched).
 */
object LogProvider {
    @JvmField
    val logger = Logger()

    class Logger {
        fun log() {
            Log.w("Navigation", "navigateBack ignored: the fragment is not added")
        }
    }
}
