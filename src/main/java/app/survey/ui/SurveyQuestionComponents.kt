/*
 * Draws a survey question's title row, styled by the presentation type. When type.isSurveyEmbedded
 * is true, a speech-balloon icon comes before the text and the text uses subtitle2. Otherwise only
 * the text is drawn, in body2.
 */
package app.survey.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.resources.DrawableIds
import app.theme.Dimens
import app.theme.LocalThemeExtras
import com.branotra.sm.data.model.response.newsurvey.SurveyPresentationType

@Composable
fun SurveyQuestionTitle(
    type: SurveyPresentationType,
    text: String,
    modifier: Modifier = Modifier,
) {
    val isSurveyEmbedded = type.isSurveyEmbedded
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        if (isSurveyEmbedded) {
            // contentDescription is null, so accessibility services treat the icon as decorative
            // and only the text is announced.
            Image(
                painter = painterResource(DrawableIds.ic_speech_ballon),
                contentDescription = null,
                modifier = Modifier.size(Dimens.iconSize)
            )
        }

        // weight(1f) gives the text all width left after the icon so long titles wrap inside the
        // row; the start padding is applied even without the icon, so the text is indented in both
        // cases.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(start = Dimens.itemSpacing),
            text = text,
            style = if (isSurveyEmbedded) LocalThemeExtras.current.subtitle2 else LocalThemeExtras.current.body2
        )
    }
}
