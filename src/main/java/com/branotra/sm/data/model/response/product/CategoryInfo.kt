/*
 * Describes one category; every field has a default, so CategoryInfo() builds an empty one to fill
 * in later.
 */
package com.branotra.sm.data.model.response.product

import java.io.Serializable

/**
 * id, name and prettyName are var so they can be set after construction.
 */
data class CategoryInfo(
    var id: Long = 0,
    var name: String = "",
    val parentId: Long? = null,
    val iconUrl: String? = null,
    val images: List<ImageUrls>? = null,
    var prettyName: String = "",
    val color: String? = null,
    val specialCategory: Boolean = false
) : Serializable
