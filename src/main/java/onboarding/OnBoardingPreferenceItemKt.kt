/*
 * Draws one selectable preference tile as a bordered card and reports taps to the caller. The item
 * only reflects `item.isSelected` through its border. Selection state is never changed here, so
 * the caller must toggle it and supply a new item for the border to update.
 */
package onboarding

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.branotra.sm.ui.introduction.onboarding.prefference.PreferenceSelectionUiModel
import app.theme.compose.ColorPalette2
import app.theme.Dimens

@Composable
fun OnBoardingPreferenceItem(
    item: PreferenceSelectionUiModel,
    onClick: (PreferenceSelectionUiModel) -> Unit,
    modifier: Modifier = Modifier
) {
    // The border is rebuilt on each recomposition. Selected tiles get `selectedBorderWidth` in
    // light gray, and unselected tiles get `borderWidth` in navy at 60% alpha.
    val border = if (item.isSelected) {
        BorderStroke(
            Dimens.selectedBorderWidth,
            ColorPalette2.colorGrayLight
        )
    } else {
        BorderStroke(Dimens.borderWidth, ColorPalette2.colorNavy.copy(alpha = 0.6f))
    }
    Box(
        modifier = modifier.clickable {
            // The whole item is passed back so the caller can tell which tile was tapped.
            onClick(item)
        },
        contentAlignment = Alignment.TopStart
    ) {
        // The card has a fixed height and an empty content slot, so only its shape and border are
        // drawn inside the clickable box.
        Card(
            modifier = Modifier
                .height(Dimens.preferenceItemHeight),
            shape = RoundedCornerShape(Dimens.preferenceItemCornerRadius),
            border = border,
            content = {
            }
        )
    }
}
