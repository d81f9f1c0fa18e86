/*
 * Holds one process-wide SessionManager whose sessionId is generated once, when the object is
 * constructed. create() builds the singleton lazily with double-checked locking on a volatile
 * field. getSessionId() reads it without requiring initialization. The instance property exposes
 * the singleton or replaces it, logging each assignment.
 */
package com.salesforce.marketingcloud.sfmcsdk.components.session

import androidx.annotation.VisibleForTesting
import androidx.compose.ui.node.Outlines
import com.branotra.sm.ui.home.activity.HomeMapListener
import com.salesforce.marketingcloud.sfmcsdk.components.logging.SdkLogger

// This manages a SessionId which represents and uniquely identifies an active user session
// A session will remain active for as long as the app and its process remain alive
class SessionManager private constructor() {
    companion object {
        private const val TAG = "SessionManager"

        fun getSessionId(): String? = _instance?.sessionId

        @Volatile
        private var _instance: SessionManager? = null

        internal fun create(): SessionManager {
            // The second null check inside synchronized stops two racing threads from each
            // constructing an instance; whichever thread enters first wins.
            return _instance ?: synchronized(this) {
                _instance ?: SessionManager().also { _instance = it }
            }
        }

        @VisibleForTesting
        internal fun reset() {
            _instance = null
        }

        var instance: SessionManager?
            get() {
                var retInstance = _instance
                if (retInstance != null) {
                    return retInstance
                }
                // Reached only when no instance exists yet or reset() cleared it; if this call
                // returns, the getter yields null.
                HomeMapListener.throwIllegalState(
                    "You must initialize the SDK before attempting to use SessionManager."
                )
                return null
            }
            set(value) {
                SdkLogger.Unified.d(TAG) { "instance = $value, _instance = $_instance" }
                _instance = value
            }
    }

    val sessionId = Outlines.randomUuid()
}
