/*
 * Suspends until the given bottom sheet finishes hiding, by calling SheetState.hide directly.
 */
package com.branotra.sm.compose.screen.orders.list.components

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun HideSheetEffect(sheetState: SheetState) = sheetState.hide()
