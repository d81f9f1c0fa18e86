/*
 * Holds a brand's name, id, search keywords and display name, each possibly null.
 */
package com.branotra.sm.data.model.response.product

import java.io.Serializable

data class BrandInfo(
    var name: String?,
    var id: Long?,
    var searchKeywords: String?,
    var prettyName: String?,
) : Serializable
