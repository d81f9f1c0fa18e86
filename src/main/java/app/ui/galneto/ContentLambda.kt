/*
 * Renders one of two contents, chosen by an integer. With 0 it draws a padded row: a show-more or
 * show-less caption, a spacer, then an arrow icon, with caption and icon both tinted in the
 * divider colour. Any other value draws a single browse label. In both branches, expanded flips
 * what is shown: the caption and arrow in the first, the label colour in the second.
 * ExpandToggleButton calls this with 0.
 */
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
import app.theme.compose.ContrastColorPalette
import app.theme.AppTheme
import app.theme.compose.ColorPalette2

// 0: content of the expand/collapse toggle card; otherwise: the "browse" label of the recommended products widget.
@Composable
fun ContentLambda(
    fieldCount: Int,
    expanded: Boolean
) {
    // Every nonzero value, negatives included, falls to the else branch; for example, fieldCount 3
    // shows the browse label.
    when (fieldCount) {
        0 -> {
            Row(
                modifier = Modifier.padding(
                    horizontal = AppTheme.dimens.spacingSmall,
                    vertical = AppTheme.dimens.spacingMedium
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The caption names the action a tap performs: show less while expanded, show more
                // while collapsed.
                Text(
                    text = if (expanded) stringResource(id = R.string.restaurant_filter_show_less)
                    else stringResource(id = R.string.restaurant_quick_filter_show_more),
                    style = AppTheme.typography.caption2.copy(color = AppTheme.colors.divider)
                )
                Spacer(modifier = Modifier.width(width = AppTheme.dimens.spacingMedium))
                // contentDescription is null, so accessibility services read only the caption. The
                // icon is an upward arrow when expanded and a down chevron when collapsed.
                Icon(
                    painter = painterResource(
                        id = if (expanded) R.drawable.ic_arrow_up_basic_800
                        else R.drawable.ic_chevron_down
                    ),
                    contentDescription = null,
                    modifier = Modifier.size(size = AppTheme.dimens.iconSizeSmall),
                    tint = AppTheme.colors.divider
                )
            }
        }

        else -> {
            // The dark contrast colour is used when expanded, and white otherwise.
            Text(
                text = stringResource(id = R.string.recommendation_cart_browse),
                color = if (expanded) ContrastColorPalette.colorContrastDark else ColorPalette2.colorWhite,
                style = AppTheme.typography.subtitle1
            )
        }
    }
}
