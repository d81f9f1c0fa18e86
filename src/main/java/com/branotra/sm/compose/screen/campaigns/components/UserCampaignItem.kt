/*
 * Draws one campaign tile as a callable object. Invoking it emits a column with a fixed-height
 * image area, a divider, a title of at most two lines and a money button. The image area uses Box
 * alignment to lay overlays on the image: a discount label at the top end, and at the bottom end
 * an optional used badge above an optional progress view. The constructor values are read only
 * when invoke runs, so changing what is shown needs a new instance.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage

import app.theme.compose.BrandColors
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras

import com.branotra.sm.data.model.response.campaign.Campaign

internal class UserCampaignItem(
    private val campaign: Campaign,
    private val selected: Boolean,
    private val onItemClick: (Campaign) -> Unit,
    @DrawableRes private val placeholderRes: Int,
    private val showProgress: Boolean
) {
    @Composable
    operator fun invoke() {
        Column(modifier = Modifier.fillMaxWidth()) {
            Box(modifier = Modifier.fillMaxWidth().height(Dimens.imageHeight)) {
                // The same drawable is used while loading and on failure, so the box shows the
                // placeholder until imageLink2 loads.
                AsyncImage(
                    model = campaign.imageLink2,
                    contentDescription = "Campaign Image View",
                    modifier = Modifier.fillMaxSize(),
                    placeholder = painterResource(placeholderRes),
                    error = painterResource(placeholderRes),
                )
                // The flag is compared with the string "1". Any other value, including null, hides
                // the discount label.
                if (campaign.showDiscountType == "1") {
                    DiscountLayout(
                        modifier = Modifier.align(Alignment.TopEnd),
                        discountText = campaign.discountType
                    )
                }
                Column(
                    modifier = Modifier.align(Alignment.BottomEnd)
                ) {
                    // showProgress controls only the badge. The progress view appears whenever
                    // campaign.progress is non-null, whatever the flag is.
                    if (showProgress)
                        CampaignUsedBadge(
                            Modifier
                                .align(Alignment.End)
                                .padding(Dimens.smallPadding)
                        )
                    campaign.progress?.let {
                        CampaignProgressView(progress = it)
                    }
                }
            }
            HorizontalDivider(thickness = Dimens.dividerThickness, color = BrandColors.colorShadowOverlay)
            // The fixed height, together with maxLines 2 and an ellipsis, keeps every tile's title
            // area the same size whatever the title's length. A null offerName renders as empty
            // text.
            Text(
                modifier = Modifier.padding(horizontal = Dimens.horizontalPadding).padding(top = Dimens.smallPadding)
                    .height(Dimens.titleHeight),
                text = campaign.offerName ?: "",
                style = LocalThemeExtras.current.subtitle2.copy(color = ColorPalette2.colorTextSecondary),
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
            // isAdded mirrors selected. A click reaches onItemClick only while selected is true,
            // and otherwise the tap does nothing.
            MoneyButtonCard(
                onClick = { if (selected) onItemClick(campaign) },
                isAdded = selected
            )
        }
    }
}
