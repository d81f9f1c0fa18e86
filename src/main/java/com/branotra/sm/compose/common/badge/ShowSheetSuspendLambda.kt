/*
 * Suspends the calling coroutine while the given sheet state runs its show animation, so it must
 * be launched from a coroutine scope.
 */
package com.branotra.sm.compose.common.badge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState

@OptIn(ExperimentalMaterial3Api::class)
suspend fun showSheetSuspendLambda(sheetState: SheetState) {
    sheetState.show()
}
