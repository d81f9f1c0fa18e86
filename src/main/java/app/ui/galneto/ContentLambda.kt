package app.ui.galneto

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import com.branotra.sm.R
import app.theme.ColorPalette
import app.theme.ContrastColorPalette
import app.theme.ThemeAccessors

// 0: content of the expand/collapse toggle card; otherwise: the "browse" label of the recommended products widget.
@Composable
fun ContentLambda(
    fieldCount: Int,
    expanded: Boolean
) {
    // fieldCount only picks a layout: 0 gives the toggle row, and any other value, negative
    // included, gives the browse label.
    when (fieldCount) {
        0 -> {
            Row(
                modifier = Modifier.padding(
                    horizontal = ThemeAccessors.dimens.spacingSmall,
                    vertical = ThemeAccessors.dimens.spacingMedium
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Wording and icon flip together: expanded shows "show less" with an up arrow,
                // otherwise "show more" with a down chevron.
                Text(
                    text = if (expanded) stringResource(id = R.string.restaurant_filter_show_less)
                    else stringResource(id = R.string.restaurant_quick_filter_show_more),
                    style = ThemeAccessors.typography.caption2.copy(color = ThemeAccessors.colors.divider)
                )
                Spacer(modifier = Modifier.width(width = ThemeAccessors.dimens.spacingMedium))
                // No content description, because the text beside it already names the action.
                Icon(
                    painter = painterResource(
                        id = if (expanded) R.drawable.ic_arrow_up_basic_800
                        else R.drawable.ic_chevron_down
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(size = ThemeAccessors.dimens.iconSizeSmall),
                    tint = ThemeAccessors.colors.divider
                )
            }
        }

        else -> {
            // Here expanded changes only the text color: contrast dark when true, white otherwise.
            Text(
                text = stringResource(id = R.string.recommendation_cart_browse),
                color = if (expanded) ContrastColorPalette.contrastDark else ColorPalette.colorWhite,
                style = ThemeAccessors.typography.subtitle1
            )
        }
    }
}
