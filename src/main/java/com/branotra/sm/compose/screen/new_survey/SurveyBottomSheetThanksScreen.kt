/*
 * Shows a thank-you sheet after a survey: a header bar with an empty title and a close action,
 * then a check icon above a centred message. onClose is passed straight to the header bar, so the
 * caller decides what closing does. The message wording depends on the company type read from the
 * composition.
 */
package com.branotra.sm.compose.screen.new_survey

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import com.branotra.sm.data.CompanyStore
import tabbar.BottomSheetTabBar
import app.resources.DrawableIds
import app.resources.StringResources
import app.theme.Dimens
import app.theme.LocalCompanyType
import app.theme.LocalThemeExtras

@Composable
fun SurveyBottomSheetThanksScreen(
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    // The caller's modifier is applied to the inner content column below, not to this outer
    // column, so it does not affect the header bar.
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        BottomSheetTabBar(
            title = "",
            onClose = onClose
        )
        // Padding is contentPadding on the start, top and end sides but itemSpacing at the bottom.
        // spacedBy also places itemSpacing between the icon and the text.
        Column(
            modifier = modifier
                .fillMaxWidth()
                .padding(
                    start = Dimens.contentPadding,
                    top = Dimens.contentPadding,
                    end = Dimens.contentPadding,
                    bottom = Dimens.itemSpacing
                ),
            verticalArrangement = Arrangement.spacedBy(
                Dimens.itemSpacing
            ),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null contentDescription marks the icon as decorative for accessibility services,
            // so the text below carries the meaning.
            Image(
                painter = painterResource(
                    DrawableIds.ic_check_circle_background
                ),
                contentDescription = null,
                modifier = Modifier.size(
                    Dimens.iconSize
                )
            )

            // MACROCENTER and TAZEDIREKT share the alternate string. Every other company type
            // falls through to the default message.
            val value = when (LocalCompanyType.current) {
                CompanyStore.CompanyType.MACROCENTER,
                CompanyStore.CompanyType.TAZEDIREKT -> {
                    LocalContext.current.getString(
                        StringResources.new_survey_thanks_your_feedback_text_macrocenter
                    )
                }

                else -> {
                    LocalContext.current.getString(
                        StringResources.new_survey_thanks_your_feedback_text
                    )
                }
            }

            // The style comes from LocalThemeExtras, so it follows whichever theme provides that
            // local.
            Text(
                text = value,
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = LocalThemeExtras.current.subtitle2
            )
        }
    }
}
