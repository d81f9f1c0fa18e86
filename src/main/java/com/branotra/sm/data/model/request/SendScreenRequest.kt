/*
 * Immutable pairing of a numeric event id with a screen name string.
 */
package com.branotra.sm.data.model.request

data class SendScreenRequest(
    val eventId: Long,
    val screenName: String
)
