/*
 * Shows an editable comment for the first option in the reason state, with a right-aligned length
 * counter below. The field takes its text from that option's comment and its label from its
 * optionText. Each accepted edit is sent out as a copy of the option with the new comment, so the
 * caller owns storage. The updated option must come back through state before the new text
 * appears. The keyboard's Done action calls onDone.
 */
package app.survey.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import app.theme.compose.ColorPalette2
import app.theme.Dimens
import app.theme.LocalThemeExtras
import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState
import com.branotra.sm.compose.screen.new_survey.state.ReasonUiState

@Composable
fun SurveyCommentReason(
    state: ReasonUiState,
    onValueChange: (ReasonOptionUiState) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    maxLength: Int = 1024,
) {
    // Only element 0 of currentReason is used. An empty list gives null, which shows an empty,
    // unlabeled field.
    val item = state.currentReason.getOrNull(0)
    val extras = LocalThemeExtras.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        OutlinedTextField(
            value = item?.comment.orEmpty(),
            onValueChange = { text ->
                if (text.length <= maxLength) {
                    // When there is no option there is nothing to copy, so edits are ignored and
                    // onValueChange is never called.
                    item?.let { onValueChange(it.copy(comment = text)) }
                }
            },
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.commentFieldHeight),
            textStyle = extras.subtitle2.copy(color = ColorPalette2.colorNavyDeep),
            label = { Text(text = item?.optionText.orEmpty()) },
            keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActions(
                onDone = { onDone.invoke() },
            ),
            shape = RoundedCornerShape(Dimens.fieldCornerRadius),
            colors = OutlinedTextFieldDefaults.colors(
                focusedBorderColor = ColorPalette2.colorBorderGray,
                unfocusedBorderColor = ColorPalette2.colorBorderGray,
            )
        )
        // The counter measures the option's stored comment, so it shows 0/maxLength when there is
        // no option or no comment yet.
        Text(
            modifier = Modifier.padding(top = Dimens.counterTopPadding),
            text = "${item?.comment?.length ?: 0}/$maxLength",
            style = extras.caption1.copy(color = ColorPalette2.colorMidGray),
        )
    }
}
