/*
 * Renders the embedded survey row of the restaurant search list: full width, on the theme's accent
 * background, with a divider under it and spacing below. Survey actions that are Int values go to
 * the adapter's item click listener.
 */
package com.branotra.sm.ui.food.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.compose.LocalThemeColors
import com.branotra.sm.compose.screen.new_survey.NewSurveyComposables
import androidx.compose.runtime.currentComposer
import com.branotra.sm.data.CompanyStore
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo

class SurveyComposeContent(
    val surveyInfo: SurveyInfo,
    val adapter: RestaurantSearchAdapter,
    val variant: Int,
) {
    @Composable
    fun Content() {
        // LocalThemeColors.current is read inside this AppTheme block, so the accent resolves to
        // whatever that theme provides.
        AppTheme(CompanyStore.CompanyType.YEMEK) {
            // The bottom padding leaves itemSpacing below the row before the next list item.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = Dimens.itemSpacing),
                color = LocalThemeColors.current.accent
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Actions arrive as Any?; an Int action such as 3 calls
                    // adapter.onItemClickListener with 3, while null or any non-Int action is
                    // ignored.
                    NewSurveyComposables.NewSurveyEmbeddedScreen(
                        surveyInfo.surveyUiState,
                        { action: Any? -> (action as? Int)?.let(adapter.onItemClickListener) },
                        surveyInfo.isSurveySendSuccessfully,
                        Modifier.padding(Dimens.contentPadding),
                        currentComposer,
                        0
                    )
                    // Inside the Column, so the divider sits directly under the survey, within the
                    // accent Surface.
                    HorizontalDivider(thickness = Dimens.dividerThickness, color = ColorPalette2.colorBorderGray)
                }
            }
        }
    }
}
