/*
 * Hides the given sheet and then clears the banner selection that keeps the sheet composed.
 */
package com.branotra.sm.compose.common.badge

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState
import com.branotra.sm.data.student.BannerUIModel

@OptIn(ExperimentalMaterial3Api::class)
internal class SheetHideCoroutine(
    private val sheetState: SheetState,
    private val selectedBanner: MutableState<BannerUIModel?>
) {
    suspend fun run() {
        // This call suspends until the hide animation ends.
        sheetState.hide()
        selectedBanner.value = null
    }
}
