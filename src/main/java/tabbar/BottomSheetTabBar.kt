/*
 * Lays out a bottom sheet header as a full-width column: a short divider serving as a drag handle,
 * then a box that centers the title. Only when onClose is given does the box also pin a close icon
 * to its end edge.
 */
package tabbar

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.branotra.sm.R
import app.theme.Dimens
import app.theme.LocalThemeExtras

/** Bottom sheet header with a drag handle, a centered title and an optional close button. */
@Composable
fun BottomSheetTabBar(title: String, modifier: Modifier = Modifier, onClose: (() -> Unit)? = null) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The divider's fixed width, not the column's, sets the handle's length. Its top padding
        // plus the column spacing set the gap above the title.
        HorizontalDivider(
            modifier = Modifier.width(Dimens.handleWidth)
                .padding(top = Dimens.handleTopPadding)
                .align(Alignment.CenterHorizontally),
            thickness = Dimens.handleThickness,
        )
        // Horizontal padding keeps the close icon off the sheet edges, and bottom padding adds
        // space under the header, since the column spacing only applies between children.
        Box(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = Dimens.spacing)
                .padding(bottom = Dimens.spacing),
        ) {
            // Centering the title in the box rather than placing it in a row keeps it centered
            // whether or not the icon is shown. The two can overlap when the title is long.
            Text(
                text = title,
                modifier = Modifier.align(Alignment.Center),
                textAlign = TextAlign.Center,
                style = LocalThemeExtras.current.h2,
            )
            if (onClose != null) {
                // Only the icon is clickable, and its content description gives screen readers a
                // label for the close action.
                Image(
                    painter = painterResource(R.drawable.ic_close_gray),
                    contentDescription = stringResource(R.string.cd_bottom_sheet_tab_bar_close_button),
                    modifier = Modifier.align(Alignment.CenterEnd).clickable { onClose() },
                )
            }
        }
    }
}
