/*
 * Builds the composable content for an embedded survey card, in one of two modes chosen by
 * constructor argument order. Kind 0 wraps the content in AppTheme for the holder's company and
 * renders a kind 1 instance inside it. Kind 1 draws the bordered accent Card that holds
 * NewSurveyEmbeddedScreen.
 */
package com.branotra.sm.ui.new_survey

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import com.branotra.sm.compose.screen.new_survey.NewSurveyComposables
import androidx.compose.ui.Modifier
import app.theme.AppTheme
import app.theme.Dimens
import app.theme.compose.ColorPalette2
import app.theme.compose.LocalThemeColors
import com.branotra.sm.data.model.response.foodsearch.search.SurveyInfo

class SurveyCardLambda {
    /**
     * Putting the controller first gives kind 0, the themed outer wrapper.
     */
    constructor(controller: NewSurveyStateHolder, surveyInfo: SurveyInfo){
        this.kind = 0
        this.controller = controller
        this.surveyInfo = surveyInfo
    }

    /**
     * Putting surveyInfo first gives kind 1, the card itself.
     */
    constructor(surveyInfo: SurveyInfo, controller: NewSurveyStateHolder) {
        this.kind = 1
        this.surveyInfo = surveyInfo
        this.controller = controller
    }

    private val kind: Int
    private val surveyInfo: SurveyInfo
    private val controller: NewSurveyStateHolder
    @Composable
    operator fun invoke() {
        if (this.kind == 0) {
            AppTheme(controller.companyStore.company, false) {
                // Swapping the argument order selects the kind 1 constructor, so the card renders
                // inside the theme and the nesting stops after one level.
                SurveyCardLambda(surveyInfo, controller).invoke()
            }
            return
        }
        val modifier = Modifier.padding(top = Dimens.cardTopPadding)
        val colors = CardDefaults.cardColors(containerColor = LocalThemeColors.current.accent)
        val normal = BorderStroke(Dimens.cardBorderWidth, ColorPalette2.colorBorderGray)
        // The embedded screen gets the survey state and its sent flag from surveyInfo, so the
        // screen reflects whether sending has already succeeded.
        Card(
            modifier = modifier,
            shape = RoundedCornerShape(Dimens.cardCornerRadius),
            colors = colors,
            border = normal,
        ) {
            // The embedded survey (the body of the ContextMenuLambda hub's case 7); answers go to
            // the state holder.
            NewSurveyComposables.NewSurveyEmbeddedScreen(
                surveyInfo.surveyUiState,
                controller::handleEvent,
                surveyInfo.isSurveySendSuccessfully,
                Modifier.padding(Dimens.contentPadding),
                currentComposer,
                0
            )
        }
    }
}
