/*
 * Draws a full-screen empty state for campaigns, with an inbox image centered above a message
 * supplied by the caller.
 */
package app.ui.campaigns

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import app.resources.DrawableIds
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras

@Composable
fun EmptyCampaignsScreen(modifier: Modifier = Modifier, text: String,) {
    // The caller's modifier applies to this column only, which fills the space and centers both
    // children on both axes.
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Image(
            painter = painterResource(DrawableIds.ic_empty_inbox_campaign),
            contentDescription = null
        )
        Text(
            text = text,
            modifier = Modifier.padding(top = Dimens.contentSpacing),
            style = LocalThemeExtras.current.caption2.copy(color = LocalThemeColors.current.colorText),
            textAlign = TextAlign.Center,
        )
    }
}
