/*
 * Holds one filter option from a product listing, with its selection state and match count, and
 * can turn it into a CategoryInfo.
 */
package com.branotra.sm.data.model.response.product

import java.io.Serializable

data class Aggregation(
    val id: String,
    val checked: Boolean,
    val count: Int,
    val label: String,
    val requestParameter: String,
    val prettyName: String? = null
) : Serializable {

    fun toCategoryInfo(): CategoryInfo {
        return CategoryInfo().apply {
            // toLong throws NumberFormatException when id is not a whole number, so this only
            // suits category options with numeric ids.
            this.id = this@Aggregation.id.toLong()
            this.name = this@Aggregation.label
            this.prettyName = this@Aggregation.prettyName.orEmpty()
        }
    }

}
