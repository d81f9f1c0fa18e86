/*
 * Groups a title and dynamic pages with page and hit counts.
 */
package com.branotra.sm.data.model.response

data class CmsSearchResponse(
    val title: String,
    val dynamicPages: List<DynamicPage>,
    val pageCount: Int,
    val hitCount: Int
)
