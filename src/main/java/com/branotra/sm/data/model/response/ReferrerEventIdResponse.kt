/*
 * Holds the single referrerEventId string read from a response.
 */
package com.branotra.sm.data.model.response

data class ReferrerEventIdResponse(val referrerEventId: String)
