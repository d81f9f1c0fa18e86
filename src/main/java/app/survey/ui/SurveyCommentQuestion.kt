/*
 * Shows a free-text survey answer field with a right-aligned character counter below it. The text
 * comes from state.questionAnswer, and edits go out through onValueChange without being stored
 * here. The caller must feed the new text back through state before the field shows it. The
 * keyboard's Done action calls onDone.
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
import com.branotra.sm.compose.screen.new_survey.state.QuestionUiState
import com.branotra.sm.data.new_survey.model.SurveyCommentItemModel

/**
 * maxLength sets both the longest text the field accepts and the number shown after the slash in
 * the counter.
 */
@Composable
fun SurveyCommentQuestion(
    state: QuestionUiState,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    maxLength: Int = 1024,
) {
    // A missing questionAnswer or a null answer shows as an empty field instead of failing.
    val value = state.questionAnswer?.answer.orEmpty()
    val extras = LocalThemeExtras.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        OutlinedTextField(
            value = value,
            onValueChange = { if (it.length <= maxLength) onValueChange(it) },
            modifier = Modifier
                .fillMaxWidth()
                .height(Dimens.commentFieldHeight),
            textStyle = extras.subtitle2.copy(color = ColorPalette2.colorNavyDeep),
            label = { Text(text = (state.questionAnswer as? SurveyCommentItemModel)?.hintText.orEmpty()) },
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
        // Counts the stored answer, so it reads 0/maxLength before any answer exists.
        Text(
            modifier = Modifier.padding(top = Dimens.counterTopPadding),
            text = "${state.questionAnswer?.answer?.length ?: 0}/$maxLength",
            style = extras.caption1.copy(color = ColorPalette2.colorMidGray),
        )
    }
}
