/*
 * Renders the frame of the quick-filter bottom sheet from its UI state, and composes nothing while
 * that state is absent.
 */
package app.ui.quickfilter

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import app.actions3.QuickFilterBottomSheetUiState
import app.theme.Dimens

@Composable
fun QuickFilterBottomSheet(
    uiState: QuickFilterBottomSheetUiState?,
    onAction: (Any?) -> Unit,
    modifier: Modifier
) {
    // Nothing is shown until the state is available.
    if (uiState == null) {
        // Returning early emits no layout at all, so the caller's modifier is not applied either.
        return
    }
    // Clips to a shape rounded only at the top corners, so the sheet's bottom edge stays square.
    BoxWithConstraints(
        modifier = modifier
            .clip(
                RoundedCornerShape(
                    topStart = Dimens.sheetCornerRadius,
                    topEnd = Dimens.sheetCornerRadius
                )
            )
    ) {
    }
}
