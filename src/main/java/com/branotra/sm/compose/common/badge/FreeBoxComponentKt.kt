/*
 * Shows a fixed-size horizontal row of banner tiles and opens a bottom sheet for whichever tile is
 * tapped. A tap first stores the banner in selectedBanner and then calls show() on the shared
 * sheetState, so the sheet is already in the composition before it animates in. Dismissal runs the
 * reverse order through SheetHideCoroutine. Inside the sheet the same tile is drawn again, but a
 * tap on it calls onBannerClick.
 */
package com.branotra.sm.compose.common.badge

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.branotra.sm.data.student.BannerUIModel
import kotlinx.coroutines.launch
import app.theme.Dimens

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun FreeBoxComponent(
    list: List<BannerUIModel>,
    onBannerClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Null means no sheet is composed at all, and a non-null banner both creates the sheet and
    // chooses its content.
    val selectedBanner = remember { mutableStateOf<BannerUIModel?>(null) }
    // Skipping the partial state makes show() expand the sheet fully in one step.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    val scope = rememberCoroutineScope()

    // Hides the sheet first, then clears the selected banner.
    val onDismiss = remember(scope, sheetState) {
        { scope.launch { SheetHideCoroutine(sheetState, selectedBanner).run() }; Unit }
    }

    // The 96 dp height equals the tile size used by FreeBoxItem, so the row fits one line of tiles
    // with no vertical slack.
    Box(modifier = modifier.width(375.dp).height(96.dp)) {
        LazyRow(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = Dimens.rowHorizontalPadding),
            horizontalArrangement = Arrangement.spacedBy(Dimens.rowItemSpacing, Alignment.Start),
            verticalAlignment = Alignment.CenterVertically
        ) {
            items(list) { item ->
                FreeBoxItem(
                    model = item,
                    onClick = {
                        selectedBanner.value = item
                        scope.launch { sheetState.show() }
                    }
                )
            }
        }
    }

    // The selection is cleared only after hide() finishes, so the banner stays on screen while the
    // sheet slides away.
    selectedBanner.value?.let { banner ->
        BasicBottomSheet(
            onDismiss = onDismiss,
            state = sheetState
        ) {
            FreeBoxItem(
                model = banner,
                onClick = onBannerClick
            )
        }
    }
}
