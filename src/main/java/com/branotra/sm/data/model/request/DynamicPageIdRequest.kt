/*
 * Wraps a single Int dynamic page id as the body of a request.
 */
package com.branotra.sm.data.model.request

data class DynamicPageIdRequest(
    val dynamicPageId: Int
)
