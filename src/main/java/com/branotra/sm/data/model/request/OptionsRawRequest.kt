/*
 * Describes one chosen option and value pair, and only optionName may be null.
 */
package com.branotra.sm.data.model.request

data class OptionsRawRequest(
    var optionId: Long,
    var optionValueId: Long,
    var optionName: String?,
    var optionValueName: String
)
