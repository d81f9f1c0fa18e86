@file:JvmName("OrderListLayout")

package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

// The order list's spacing in forms its Java caller (OrderListKt) can reach: it can't pass Dp.

/** Vertical arrangement with the given spacing in dp between the order cards. */
fun orderListArrangement(spacing: Float): Arrangement.HorizontalOrVertical = Arrangement.spacedBy(spacing.dp)

/** Content padding of the order list in dp: start, top, end, bottom. */
fun orderListPadding(start: Float, top: Float, end: Float, bottom: Float): PaddingValues =
    PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
