/*
 * Draws a tappable card for a cross-retention campaign goal from a UserGoalModel.
 * CrossRetentionCampaignView builds the card from top to bottom: an optional top image, then a
 * header row with an optional sponsor logo, the title and a chevron, then an optional progress
 * summary, the progress bar, and a footer row with the company logo and the finish date. The other
 * composables here are its pieces and read only the values passed to them, with no shared state.
 * The whole card sends each tap to onClick with the same model.
 */
package com.branotra.sm.compose.screen.campaigns.components

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import coil3.compose.AsyncImage
import coil3.request.ImageRequest
import coil3.request.crossfade

import com.branotra.sm.compose.common.badge.SimpleBadge
import com.branotra.sm.data.CompanyStore.CompanyType
import com.branotra.sm.data.model.UserGoalModel
import com.branotra.sm.util.ext.stripHtml

import java.text.SimpleDateFormat
import java.util.Locale

import app.parsing2.LanguageManager
import app.resources.ColorResources
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.compose.AccentPalette
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras
import app.theme.compose.NeutralColorPalette

/**
 * Shows the target company's logo on a rounded, tinted tile, keyed by the integer company id from
 * the model.
 */
@Composable
fun CompanyLogoCard(targetCompany: Int) {
    // fromId can return null, and then this composable emits nothing, so the footer row holds only
    // the time text.
    val companyType = CompanyType.fromId(targetCompany)
    if (companyType != null) {
        // Each listed type maps to its own drawable, and any type not listed gets the first
        // branch's drawable.
        val logo = when (companyType) {
            CompanyType.SANALMARKET -> DrawableIds.ic_sanalmarket_logo
            CompanyType.HEMEN -> DrawableIds.ic_hemen_logo
            CompanyType.MACROCENTER -> DrawableIds.ic_macroonline_logo
            CompanyType.ELEKTRONIK -> DrawableIds.ic_ekstra_service_selection
            CompanyType.TAZEDIREKT -> DrawableIds.ic_tazedirekt_inbox_logo
            CompanyType.YEMEK -> DrawableIds.ic_yemek_logo
            CompanyType.KURBAN -> DrawableIds.ic_kurban_logo
            CompanyType.MION -> DrawableIds.ic_mion_active
            CompanyType.PET -> DrawableIds.ic_pet_logo_white
            else -> DrawableIds.ic_sanalmarket_logo
        }

        // The background colour is chosen apart from the logo and has fewer cases: two types that
        // have their own logo branch have no colour branch here, so they and any other unlisted
        // type get basic_color_100.
        val targetColorRes = when (CompanyType.fromId(companyType.companyId)) {
            CompanyType.SANALMARKET -> ColorResources.brand_color_primary_50
            CompanyType.HEMEN -> ColorResources.brand_color_info_50
            CompanyType.ELEKTRONIK -> ColorResources.brand_color_hemen_50
            CompanyType.YEMEK -> ColorResources.food_famous_food_color
            CompanyType.TAZEDIREKT -> ColorResources.brand_color_tazedirekt_50
            CompanyType.MACROCENTER -> ColorResources.brand_colors_macro_50
            CompanyType.MION -> ColorResources.brand_colors_mion_50
            else -> ColorResources.basic_color_100
        }

        // The background is applied before the padding, so the tinted rounded box covers the full
        // logo size and the drawable sits inset by logoInset inside it.
        Image(
            painter = painterResource(logo),
            contentDescription = stringResource(companyType.displayNameResId),
            modifier = Modifier
                .size(width = Dimens.logoWidth, height = Dimens.logoHeight)
                .background(
                    colorResource(targetColorRes),
                    shape = RoundedCornerShape(Dimens.cornerRadius)
                )
                .padding(Dimens.logoInset),
        )
    }
}

@Composable
fun CrossRetentionCampaignView(
    modifier: Modifier,
    model: UserGoalModel,
    onClick: (UserGoalModel) -> Unit
) {
    // The border comes before clickable, so the tap area is the whole bordered card, top image
    // included.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .border(
                width = Dimens.borderWidth,
                color = ColorPalette2.colorBorderGray,
                shape = RoundedCornerShape(Dimens.cornerRadius)
            )
            .clickable { onClick(model) },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {

        // An empty URL skips the top image, so the card then starts directly with the padded text
        // content.
        if (model.campaignDetail.imageUrl.isNotEmpty()) {
            TopImage(url = model.campaignDetail.imageUrl)
        }

        Column(
            modifier = Modifier.padding(Dimens.spacing),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (model.sponsored) {
                    SponsoredImage(model.logoUrl)
                }
                // weight(1f) gives the title whatever width the sponsor logo and chevron leave, so
                // a long title wraps instead of pushing the chevron out of the row.
                Title(
                    modifier = Modifier.weight(1f),
                    title = model.title,
                    sponsored = model.sponsored
                )
                // It is only a visual cue and has no click handler of its own, so taps on it reach
                // the card's clickable.
                DetailsImageButton()
            }
            val progressSummaryText = model.progressSummary.progressSummaryText
            // A null or empty summary hides this line; otherwise the HTML markup is stripped
            // before the text is shown as a plain caption.
            if (!progressSummaryText.isNullOrEmpty()) {
                Text(
                    text = progressSummaryText.stripHtml(),
                    modifier = Modifier.padding(top = Dimens.smallSpacing),
                    color = AccentPalette.accentTint4,
                    style = LocalThemeExtras.current.caption1
                )
            }
            CrossRetentionProgressBar(modifier = Modifier.padding(top = Dimens.spacing), model = model)
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = Dimens.spacing),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                CompanyLogoCard(model.targetCompany)
                TimeText(model.finishDate)
            }
        }
    }
}

@Composable
fun DetailsImageButton() {
    // The border is drawn on the full chevronSize box before the padding, so the arrow sits inset
    // by smallSpacing inside its rounded outline.
    Image(
        painter = painterResource(DrawableIds.solid_chevron_right_black),
        contentDescription = null,
        modifier = Modifier
            .size(Dimens.chevronSize)
            .border(
                width = Dimens.borderWidth,
                color = ColorPalette2.colorBorderGray,
                shape = RoundedCornerShape(Dimens.chevronCornerRadius)
            )
            .padding(Dimens.smallSpacing)
    )
}

@Composable
fun SponsoredImage(url: String) {
    // The padding is applied before the clip, so the end gap stays outside the clipped area, and
    // the same sponsoredImageEndPadding value also serves as the radius of the top corners only.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .size(Dimens.sponsoredImageSize)
            .padding(end = Dimens.sponsoredImageEndPadding)
            .clip(
                RoundedCornerShape(
                    topStart = Dimens.sponsoredImageEndPadding,
                    topEnd = Dimens.sponsoredImageEndPadding
                )
            ),
        contentScale = ContentScale.FillWidth
    )
}

/**
 * Shows a navy timer icon next to a navy label made of the last_day string and the formatted
 * finish date.
 */
@Composable
fun TimeText(finishDate: String) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(Dimens.smallSpacing),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(DrawableIds.ic_timer),
            contentDescription = null,
            modifier = Modifier.size(Dimens.timerIconSize),
            tint = ColorPalette2.colorNavy
        )
        // finishDate holds epoch milliseconds as text
        val untilText =
            finishDate.toLongOrNull()?.let { SimpleDateFormat("dd MMMM", Locale(LanguageManager.getLanguage())).format(it) }.orEmpty()
        // Text that is not a whole number gives an empty date, which leaves the last_day label
        // followed by a single space. Otherwise the milliseconds are formatted as a two-digit day
        // and the full month name in the app language from LanguageManager, using the device's
        // default time zone, with no year.
        Text(
            text = buildString {
                append(stringResource(StringResources.last_day))
                append(" ")
                append(untilText)
            },
            color = ColorPalette2.colorNavy,
            style = LocalThemeExtras.current.overline1
        )
    }
}

@Composable
fun Title(modifier: Modifier, title: String, sponsored: Boolean) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The Text sets no maxLines, so the title wraps over as many lines as it needs within the
        // width it is given.
        Text(text = title, style = LocalThemeExtras.current.subtitle2)
        if (sponsored) {
            // The info badge appears under the title only when the goal is sponsored, matching the
            // sponsor logo.
            // The badge wrapper takes no background colour (colorDividerLight is not applied).
            SimpleBadge(
                iconRes = painterResource(DrawableIds.ic_info_blue_filled)
            )
        }
    }
}

@Composable
fun TopImage(url: String) {
    // Crop fills the fixed topImageHeight across the full width and trims the overflow; only the
    // top corners are rounded, with the card border's cornerRadius, because the content continues
    // below the image.
    AsyncImage(
        model = ImageRequest.Builder(LocalContext.current)
            .data(url)
            .crossfade(true)
            .build(),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(Dimens.topImageHeight)
            .clip(
                RoundedCornerShape(
                    topStart = Dimens.cornerRadius,
                    topEnd = Dimens.cornerRadius
                )
            ),
        contentScale = ContentScale.Crop
    )
}
