/*
 * Builds the content of a banner's bottom sheet as a white column with two parts. The first is a
 * header with rounded top corners that shows the banner's altText twice: once as a single-line
 * Compose Text and once in a platform TextView hosted through AndroidView. The second is an action
 * area, shown only when the banner is expired-or-non-verified or not verified. It holds a divider
 * and a button whose label depends on which of those two cases applies.
 */
package com.branotra.sm.compose.common.badge

import android.widget.TextView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import app.resources.StringResources
import app.theme.compose.ColorAliases
import app.theme.compose.ColorAliases2
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras as LocalTypography
import app.ui.buttons.MigrosButton
import com.branotra.sm.data.student.BannerUIModel

/**
 * The modifier applies only to the outermost column. onClick is passed only to the button, so when
 * the model is verified and not expired-or-non-verified, the button is not drawn and this
 * composable never calls onClick.
 */
@Composable
fun BannerDetailsBottomSheetContent(
    model: BannerUIModel,
    modifier: Modifier = Modifier,
    onClick: () -> Unit
) {
    // The outer column stacks the header and the optional action area from top to bottom, with a
    // white fill and bottom padding under both. Its start alignment has no visible effect because
    // each child fills the width and centers its own content.
    Column(
        modifier = modifier
            .background(color = ColorPalette2.colorWhite)
            .padding(bottom = Dimens.spacingMedium),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Only the top corners are rounded, so the bottom of the header meets the action area with
        // a straight edge. In the inner column the Text has a fixed width of 327dp and maxLines 1,
        // so a long altText is cut off with an ellipsis. The TextView is created once by factory.
        // The update lambda sets its text again on each recomposition, so a new model.altText
        // reaches the view. heightIn keeps the view at least 60dp tall.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = ColorPalette2.colorWhite,
                    shape = RoundedCornerShape(
                        topStart = Dimens.cornerRadiusLarge,
                        topEnd = Dimens.cornerRadiusLarge,
                    )
                )
                .padding(
                    start = Dimens.spacingSmall,
                    top = Dimens.spacingRegular,
                    end = Dimens.spacingSmall,
                    bottom = Dimens.spacingSmall
                ),
            verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing, Alignment.CenterVertically),
            horizontalAlignment = Alignment.CenterHorizontally,
            content = {
                Column(
                    modifier = Modifier.fillMaxWidth().padding(bottom = Dimens.spacingLarge),
                    verticalArrangement = Arrangement.spacedBy(Dimens.spacingMedium, Alignment.CenterVertically),
                    content = {
                        Text(
                            modifier = Modifier
                                .width(327.dp),
                            text = model.altText,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                            textAlign = TextAlign.Center,
                            color = ColorAliases.Accent,
                            style = LocalTypography.current.subtitle1
                        )
                        AndroidView(
                            factory = { context -> TextView(context).apply { text = model.altText } },
                            modifier = Modifier
                                .heightIn(min = 60.dp),
                            update = { textView -> textView.text = model.altText }
                        )
                    },
                    horizontalAlignment = Alignment.CenterHorizontally
                )
            }
        )

        // If isExpiredOrNonVerified is true, the area is shown with the add-new-document label. If
        // it is false and isVerified is false, the area is shown with the join-now label. If it is
        // false and isVerified is true, nothing is drawn here.
        if (model.isExpiredOrNonVerified || !model.isVerified) {
            // A full-width 1dp border-colored divider with bottom padding separates the header
            // from the button. The button is inset horizontally by spacingMedium.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ColorPalette2.colorWhite),
                verticalArrangement = Arrangement.spacedBy(Dimens.contentSpacing, Alignment.CenterVertically),
                horizontalAlignment = Alignment.CenterHorizontally,
                content = {
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(bottom = Dimens.spacingMedium).fillMaxWidth(),
                        thickness = 1.dp,
                        color = ColorAliases2.colorBorder
                    )
                    MigrosButton(
                        text = if (model.isExpiredOrNonVerified) stringResource(StringResources.unimoney_student_verification_add_new_document)
                        else stringResource(StringResources.unimoney_student_verification_join_now),
                        onClick = onClick,
                        modifier = Modifier.padding(horizontal = Dimens.spacingMedium),
                    )
                }
            )
        }
    }
}
