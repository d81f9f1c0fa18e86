/*
 * Pairs a URL with an index, and safeIndex clamps negative indexes to zero, so -2 becomes 0.
 */
package com.branotra.sm.data.cms

data class CallToActionUrlWithIndex(
    val url: String,
    val index: Int
) {
    var safeIndex = if (index < 0) 0 else index
}
