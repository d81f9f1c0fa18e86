/*
 * Immutable single-field holder for a survey identifier string; equality uses only that string.
 */
package com.branotra.sm.data.model.request

data class SurveyRequest(

    val identifier: String
)
