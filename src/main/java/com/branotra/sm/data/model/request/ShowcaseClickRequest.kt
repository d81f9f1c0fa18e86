/*
 * Immutable single-field holder for an integer company id; equality compares only that id.
 */
package com.branotra.sm.data.model.request

data class ShowcaseClickRequest(
    val companyId: Int
)
