package com.welrorex.mpfoundation.component.components.theme

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.unit.dp

/**
 * Corner radius token set for the components.
 *
 * @property xSmall Extra small rounded corner.
 * @property small Small rounded corner.
 * @property medium Medium rounded corner.
 * @property large Large rounded corner.
 */
data class M1CornerRadius(
    val xSmall: RoundedCornerShape = RoundedCornerShape(2.dp),
    val small: RoundedCornerShape = RoundedCornerShape(4.dp),
    val medium: RoundedCornerShape = RoundedCornerShape(8.dp),
    val large: RoundedCornerShape = RoundedCornerShape(16.dp)
)
