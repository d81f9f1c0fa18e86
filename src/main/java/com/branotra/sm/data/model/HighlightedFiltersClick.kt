/*
 * Carries a clicked position index and its banner, which may be null.
 */
package com.branotra.sm.data.model

import com.branotra.sm.data.model.response.Banner

data class HighlightedFiltersClick(
    val index: Int,
    val banner: Banner?
)
