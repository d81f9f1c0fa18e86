/*
 * Wraps a list of OptionsRawRequest entries under a single options field.
 */
package com.branotra.sm.data.model.request

data class OptionsRequest(
    val options: List<OptionsRawRequest>
)
