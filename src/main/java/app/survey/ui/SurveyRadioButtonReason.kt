/*
 * Renders a survey question as a titled card of radio-button reasons. SurveyRadioButtonReason
 * picks a title, then hands state.currentReason to SurveyRadioButtonReasonList, which draws one
 * SurveyRadioButtonReasonItem per option. No selection state is held here: each row reads
 * isSelected from its ReasonOptionUiState and reports taps through onReasonClick, so the caller
 * must update the state before any radio changes.
 */
package app.survey.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.Role
import app.resources.StringResources
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalCompanyType
import app.theme.compose.LocalThemeColors
import app.theme.LocalThemeExtras
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState
import com.branotra.sm.data.CompanyStore

@Composable
fun SurveyRadioButtonReason(
    state: ReasonUiState,
    onReasonClick: (ReasonOptionUiState) -> Unit,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.spacing),
        horizontalAlignment = Alignment.Start,
    ) {
        // Some company types get a dedicated title string; any type not listed falls back to the
        // general feedback title.
        val titleText = when (LocalCompanyType.current) {
            CompanyStore.CompanyType.MACROCENTER -> LocalContext.current.getString(StringResources.new_survey_feedback_title_text_macrocenter)
            CompanyStore.CompanyType.TAZEDIREKT -> LocalContext.current.getString(StringResources.new_survey_feedback_title_text_macrocenter)
            else -> LocalContext.current.getString(StringResources.new_survey_feedback_title_text)
        }
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = titleText,
            style = LocalThemeExtras.current.body2,
        )
        // The list is passed as is, so its order is the display order and an empty list gives an
        // empty card.
        SurveyRadioButtonReasonList(
            modifier = Modifier.fillMaxWidth(),
            reasons = state.currentReason,
            onReasonClick = onReasonClick,
        )
    }
}

@Composable
fun SurveyRadioButtonReasonItem(
    state: ReasonOptionUiState,
    onReasonClick: (ReasonOptionUiState) -> Unit,
) {
    // Remembered so the same source survives recomposition; with indication set to null below,
    // taps show no ripple.
    val interactionSource = remember { MutableInteractionSource() }
    // Keyed on both the callback and the option, so a new callback or changed option rebuilds the
    // lambda instead of reporting a stale state.
    val onClick = remember(onReasonClick, state) {
        fun() {
            onReasonClick(state)
        }
    }
    // The whole row is the click target, with the RadioButton role, so the circle and label share
    // one tap area and are announced as one radio button.
    val modifier = Modifier
        .fillMaxWidth()
        .selectable(
            selected = state.isSelected,
            interactionSource = interactionSource,
            indication = null,
            role = Role.RadioButton,
            onClick = onClick,
        )
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // onClick is null, so the circle takes no clicks of its own and only mirrors isSelected.
        RadioButton(
            modifier = Modifier.padding(end = Dimens.radioEndPadding),
            selected = state.isSelected,
            onClick = null,
            colors = RadioButtonDefaults.colors(
                selectedColor = LocalThemeColors.current.primary,
            ),
        )
        Text(
            text = state.optionText,
            style = LocalThemeExtras.current.caption1,
        )
    }
}

@Composable
fun SurveyRadioButtonReasonList(
    reasons: List<ReasonOptionUiState>,
    onReasonClick: (ReasonOptionUiState) -> Unit,
    modifier: Modifier,
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        colors = CardDefaults.cardColors(
            containerColor = LocalThemeColors.current.accent,
        ),
        border = BorderStroke(
            width = Dimens.borderWidth,
            color = ColorPalette2.colorBorderGray,
        ),
        shape = RoundedCornerShape(Dimens.cornerRadius),
    ) {
        // Items have no keys and are matched by position; several rows show as selected if several
        // states say so.
        reasons.forEach { reason ->
            SurveyRadioButtonReasonItem(
                state = reason,
                onReasonClick = onReasonClick,
            )
        }
    }
}
