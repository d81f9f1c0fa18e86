/*
 * Stores a padding scale as plain integers; the getters turn it into Dp values and PaddingValues
 * on each access, so a copy with other steps shifts every derived value with it.
 */
package com.welrorex.mpfoundation.component.model

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class M1PaddingData(
    val xxSmall: Int = 4,
    val xSmall: Int = 8,
    val small: Int = 12,
    val default: Int = 16,
    val large: Int = 24,
    val xLarge: Int = 32
) {
    val xxSmallDp: Dp get() = xxSmall.dp
    val xSmallDp: Dp get() = xSmall.dp
    val smallDp: Dp get() = small.dp
    val defaultDp: Dp get() = default.dp
    val largeDp: Dp get() = large.dp
    val xLargeDp: Dp get() = xLarge.dp

    /**
     * Bottom is left out, so it falls back to zero; with defaults this gives 16dp start, top and
     * end and 0dp bottom.
     */
    val defaultMargin: PaddingValues get() = PaddingValues(start = defaultDp, top = defaultDp, end = defaultDp)
    val nestedMargin: PaddingValues get() = PaddingValues(start = defaultDp, top = smallDp, end = defaultDp)
    val horizontalContent: PaddingValues get() = PaddingValues(horizontal = defaultDp)
    val sectionTop: PaddingValues get() = PaddingValues(top = defaultDp)
    val smallContent: PaddingValues get() = PaddingValues(all = smallDp)
    val bottom: PaddingValues get() = PaddingValues(bottom = defaultDp)
}
