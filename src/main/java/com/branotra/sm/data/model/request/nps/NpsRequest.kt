/*
 * Wraps the survey type string to be requested.
 */
package com.branotra.sm.data.model.request.nps

data class NpsRequest(
    val surveyType: String
)
