/*
 * Closed set of ETA outcomes for exhaustive when matching.
 */
package com.branotra.sm.data.eta

sealed class EtaResult {
    data object EtaUnavailable : EtaResult()
    data class EtaReceived(val shownEta: String) : EtaResult()
    data class EtaQueued(val shownEta: String, val showDialog: Boolean) : EtaResult()
    /**
     * The message may be null.
     */
    data class EtaError(val errorMessage: String?) : EtaResult()
}
