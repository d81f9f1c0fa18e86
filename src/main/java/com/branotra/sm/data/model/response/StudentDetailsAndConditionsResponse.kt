/*
 * Wraps a single non-null String in its data property.
 */
package com.branotra.sm.data.model.response

data class StudentDetailsAndConditionsResponse(
    val data: String
)
