/*
 * Serializable data class whose id, name, search keywords and pretty name are all nullable and
 * default to null.
 */
package com.branotra.sm.data.model.response

import java.io.Serializable

data class CategoryTree(
    var id: Long? = null,
    var name: String? = null,
    var searchKeywords: String? = null,
    var prettyName: String? = null
) : Serializable
