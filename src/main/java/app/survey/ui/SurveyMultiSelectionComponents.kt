/*
 * Renders a survey's multi-select reason picker: a title line above a wrapping set of tappable
 * reason chips. SurveyMultiSelectionReasons picks the title from the company type in the
 * composition and hands the reason list to SurveyMultiSelectionReasonsList. That list lays out one
 * SurveyMultiSelectionReasonItem per option in a FlowRow. Each chip takes its colors and font
 * weight from a ReasonStyle chosen by the option's isSelected flag. Nothing here stores selection:
 * a tap only reports the option through onReasonClick, so the caller must supply updated states
 * before any chip changes its look.
 */
package app.survey.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import app.resources.StringResources
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalCompanyType
import app.theme.LocalThemeExtras
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState
import com.branotra.sm.data.CompanyStore
import app.theme.AppTheme

@Composable
fun SurveyMultiSelectionReasonItem(
    state: ReasonOptionUiState,
    onReasonClick: (ReasonOptionUiState) -> Unit
) {
    // Remembered so the same source survives recomposition; it is paired with indication = null
    // below, so taps show no ripple or pressed effect.
    val interactionSource = remember { MutableInteractionSource() }
    // A selected chip gets primary text and border on a highlight background with W600 weight; an
    // unselected one gets divider-colored text, a gray border and normal weight.
    val style = if (state.isSelected) {
        ReasonStyle(
            textColor = AppTheme.colors.primary,
            backgroundColor = AppTheme.colors.highlight,
            borderStrokeColor = AppTheme.colors.primary,
            fontWeight = FontWeight.W600
        )
    } else {
        ReasonStyle(
            textColor = AppTheme.colors.divider,
            backgroundColor = AppTheme.colors.accent,
            borderStrokeColor = ColorPalette2.colorBorderGray,
            fontWeight = FontWeight.Normal
        )
    }

    // The whole card is the tap target, and the click passes back the unchanged state object
    // rather than a toggled copy, so flipping isSelected is left to the handler.
    Card(
        modifier = Modifier.clickable(
            indication = null,
            interactionSource = interactionSource
        ) { onReasonClick(state) },
        shape = RoundedCornerShape(Dimens.cornerRadius),
        colors = CardDefaults.cardColors(containerColor = style.backgroundColor),
        border = BorderStroke(Dimens.borderWidth, style.borderStrokeColor)
    ) {
        SurveyMultiSelectionReasonContent(state, style)
    }
}



/** The reason's text inside its card, in the style's color and weight. */
@Composable
private fun SurveyMultiSelectionReasonContent(state: ReasonOptionUiState, style: ReasonStyle) {
    Text(
        modifier = Modifier.padding(horizontal = Dimens.chipHorizontalPadding, vertical = Dimens.chipVerticalPadding),
        text = state.optionText,
        color = style.textColor,
        fontWeight = style.fontWeight,
        style = LocalThemeExtras.current.body2
    )
}

@Composable
fun SurveyMultiSelectionReasons(
    state: ReasonUiState,
    onReasonClick: (ReasonOptionUiState) -> Unit,
) {
    val context = LocalContext.current
    val companyType = LocalCompanyType.current
    // Two company types get their own title string and every other type falls to the else branch;
    // the text is looked up through the Context on each recomposition.
    val reasonSelectionTitle = when (companyType) {
        CompanyStore.CompanyType.MACROCENTER, CompanyStore.CompanyType.TAZEDIREKT -> {
            context.getString(StringResources.new_survey_feedback_title_text_macrocenter)
        }

        else -> {
            context.getString(StringResources.new_survey_feedback_title_text)
        }
    }
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.columnSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = reasonSelectionTitle,
            style = LocalThemeExtras.current.body2
        )
        // Options are shown in the order of currentReason, under the title with columnSpacing
        // between them.
        SurveyMultiSelectionReasonsList(
            modifier = Modifier.fillMaxWidth(),
            onReasonClick = onReasonClick,
            list = state.currentReason
        )
    }
}

@Composable
fun SurveyMultiSelectionReasonsList(
    modifier: Modifier,
    list: List<ReasonOptionUiState>,
    onReasonClick: (ReasonOptionUiState) -> Unit
) {
    // The same itemSpacing is used between chips in a row and between wrapped rows; chips move to
    // a new line when the width runs out.
    FlowRow(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
    ) {
        // One chip per entry; an empty list leaves only the title with an empty row below it.
        list.forEach { reason ->
            SurveyMultiSelectionReasonItem(
                state = reason,
                onReasonClick = onReasonClick
            )
        }
    }
}
