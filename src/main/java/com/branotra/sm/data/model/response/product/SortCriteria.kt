/*
 * A sort option with a selection flag; requestParam may be omitted and then is null.
 */
package com.branotra.sm.data.model.response.product

import java.io.Serializable

data class SortCriteria(
    var selected: Boolean,
    var name: String,
    var label: String,
    var requestParam: String? = null,
) : Serializable
