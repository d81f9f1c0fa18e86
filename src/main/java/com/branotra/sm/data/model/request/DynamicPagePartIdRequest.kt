/*
 * Wraps a single Int dynamic page part id as the body of a request.
 */
package com.branotra.sm.data.model.request

data class DynamicPagePartIdRequest(
    val dynamicPagePartId: Int
)
