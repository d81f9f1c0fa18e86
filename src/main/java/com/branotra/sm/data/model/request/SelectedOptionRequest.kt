/*
 * Data class holding a list of chosen OptionsRawRequest entries; the list can be reassigned after
 * construction.
 */
package com.branotra.sm.data.model.request

data class SelectedOptionRequest(
    var selectedOptions: List<OptionsRawRequest>
)
