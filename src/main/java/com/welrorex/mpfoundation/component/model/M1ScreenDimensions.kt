/*
 * Holds a screen height and width, both zero unless given.
 */
package com.welrorex.mpfoundation.component.model

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

data class M1ScreenDimensions(
    val height: Dp = 0.dp,
	val width: Dp = 0.dp,
)
