/*
 * Raw ETA payload; every field is mutable and nullable.
 */
package com.branotra.sm.data.eta.model

data class EtaResponse(
    var eta: Int?,
    var shownEta: Int?,
    var isQueued: Boolean?,
    var queueEta: String?,
)
