/*
 * Pairs a category's integer id with its non-null name.
 */
package com.branotra.sm.data.model.response

data class CmsCategory(
    val id: Int,
    val name: String
)
