/*
 * Mutable banner query whose category, keywords and placeholder all default to null.
 */
package com.branotra.sm.data.model.request

data class BannerRequest(
    var categoryId: Long? = null,
    var keywords: String? = null,
    var placeholder: String? = null
)
