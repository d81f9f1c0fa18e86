/*
 * Immutable value object carrying a single referrer event id string.
 */
package com.branotra.sm.data.model.response.nps

data class NpsAnswerResponse(val referrerEventId: String)
