/*
 * Converts Compose PaddingValues into pixel integers ordered left, top, right, bottom, using the
 * current LocalDensity, so it must run inside composition.
 */
@file:JvmName("PaddingValuesToPx_ExtensionKt")

package com.welrorex.qrpaymentlib.masterpass.utils

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.LayoutDirection

@Composable
fun paddingValuesToPx(values: PaddingValues): IntArray {
    val density = LocalDensity.current
    // Layout direction is fixed to left-to-right, so start padding always becomes left and end
    // becomes right, even in right-to-left layouts.
    val layoutDirection = LayoutDirection.Ltr

    // toInt truncates: 10.dp at density 2.625 is 26.25 px and becomes 26.
    val leftPx = with(density) { values.calculateLeftPadding(layoutDirection).toPx().toInt() }
    val topPx = with(density) { values.calculateTopPadding().toPx().toInt() }
    val rightPx = with(density) { values.calculateRightPadding(layoutDirection).toPx().toInt() }
    val bottomPx = with(density) { values.calculateBottomPadding().toPx().toInt() }

    return intArrayOf(leftPx, topPx, rightPx, bottomPx)
}
