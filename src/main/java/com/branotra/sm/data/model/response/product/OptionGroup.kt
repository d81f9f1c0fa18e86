/*
 * Named option group with its values, where only productId is mutable and nullable.
 */
package com.branotra.sm.data.model.response.product

data class OptionGroup(
    var productId: Long?,
    val optionId: Long,
    val optionName: String,
    val optionValues: List<Options>,
)
