/*
 * Serializable model pairing an option with one value; the selection and passive flags are
 * mutable.
 */
package com.branotra.sm.data.model.response.product

import java.io.Serializable

data class Options(
    val optionId: Long,
    val optionName: String,
    val optionValueId: Long,
    val optionValueName: String,
    val optionValueImageUrl: String,
    var isSelected: Boolean,
    var isPassive: Boolean,
) : Serializable
