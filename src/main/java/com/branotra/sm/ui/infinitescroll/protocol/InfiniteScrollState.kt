/*
 * Holds a category id paired with a scroll position, kept from code shrinking by @Keep.
 */
package com.branotra.sm.ui.infinitescroll.protocol

import androidx.annotation.Keep

@Keep
data class InfiniteScrollState(
    val categoryId: Long,
    val scrollPosition: Int
)
