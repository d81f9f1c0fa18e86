/*
 * Shows a yes/no survey question as a title above one row of pill-shaped answer cards.
 * SurveyYesNoQuestion takes the answers from the question state, keeps only the yes/no items, and
 * draws each one with SurveyYesNoItem. Tapping a card sends that card's model to the event
 * callback. The card's look comes only from model.isItemSelected, so a tap changes nothing on
 * screen until the caller passes in updated state. Callbacks are remembered, so recomposing with
 * the same inputs reuses them.
 */
package app.survey.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.res.stringResource
import app.theme.LocalThemeExtras

import app.theme.Dimens
import app.theme.compose.LocalThemeColors

import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState
import com.branotra.sm.data.model.response.newsurvey.SurveyPresentationType
import com.branotra.sm.data.new_survey.model.SurveyYesNoItemModel
import app.theme.compose.ColorPalette2

/**
 * Draws one answer as a clickable pill card. It keeps no selection state of its own and reads only
 * the model it is given.
 */
@Composable
fun SurveyYesNoItem(
    model: SurveyYesNoItemModel,
    modifier: Modifier,
    event: (SurveyYesNoItemModel) -> Unit,
) {
    // Remembered so that the same source lives across recompositions. Together with indication =
    // null, a tap shows no ripple or press effect.
    val interactionSource = remember {
        MutableInteractionSource()
    }

    // first: container color, second: border color
    val colors: Pair<Color, Color> = when {
        // A selected item uses the theme highlight fill with the primary border, and any other
        // item uses the accent fill with a gray border.
        model.isItemSelected -> LocalThemeColors.current.highlight to LocalThemeColors.current.primary
        else -> LocalThemeColors.current.accent to ColorPalette2.colorBorderGray
    }

    Card(
        modifier = modifier
            .clickable(
                interactionSource = interactionSource,
                indication = null,
                onClick = remember(event, model) {
                    {
                        // The model is passed back unchanged, and the event handler decides what
                        // selecting it means.
                        event(model)
                    }
                },
            ),
        shape = CircleShape,
        colors = CardDefaults.cardColors(containerColor = colors.first),
        border = BorderStroke(width = Dimens.borderWidth, color = colors.second),
        content = { SurveyItem(stringResource(model.itemText)) }
    )
}

/** The answer's text inside its pill. */
@Composable
private fun SurveyItem(text: String) {
    Text(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Dimens.chipHorizontalPadding, vertical = Dimens.chipVerticalPadding),
        text = text,
        textAlign = TextAlign.Center,
        style = LocalThemeExtras.current.body2
    )
}

/**
 * Draws the question title, then all its yes/no answers side by side.
 */
@Composable
fun SurveyYesNoQuestion(
    state: QuestionUiState,
    event: (SurveyYesNoItemModel) -> Unit,
    type: SurveyPresentationType,
    modifier: Modifier = Modifier,
) {
    // Recreated only when state or event changes, so the items get the same callback instance across
    // recompositions with equal inputs, and their remembered click lambdas are kept.
    val surveyItemEvent: (SurveyYesNoItemModel) -> Unit = remember(state, event) {
        { item ->
            event(item)
        }
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.itemSpacing),
        horizontalAlignment = Alignment.Start
    ) {
        SurveyQuestionTitle(
            type,
            state.questionTitle,
        )

        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(Dimens.itemSpacing)
        ) {
            // Answer items of any other model type are skipped. With no yes/no items, the title is
            // still shown above an empty row.
            state.questionAnswerItemList
                .filterIsInstance<SurveyYesNoItemModel>()
                .forEach { item ->
                    key(item.answer) {
                        // weight(1f) on every card shares the row's width equally. With two
                        // answers, each card gets half of the width left after the item spacing.
                        SurveyYesNoItem(model = item, modifier = Modifier.weight(1f), event = surveyItemEvent)
                    }
                }
        }
    }
}
