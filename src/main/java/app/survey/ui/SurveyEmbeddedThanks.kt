/*
 * Shows a centered thank-you block: a check-circle image above a heading-styled message. The
 * message text depends on the company type supplied through a composition local. The caller's
 * modifier is applied to the column, with full width added after it.
 */
package app.survey.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign

import com.branotra.sm.data.CompanyStore

import app.resources.DrawableIds
import app.resources.StringResources

import app.theme.Dimens
import app.theme.LocalCompanyType
import app.theme.LocalThemeExtras

@Composable
fun SurveyEmbeddedThanks(modifier: Modifier) {
    val context = LocalContext.current
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(Dimens.m),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription makes accessibility services skip the image and read only the
        // message.
        Image(
            painterResource(DrawableIds.ic_check_circle_background),
            contentDescription = null,
            modifier = Modifier.size(Dimens.w0)
        )
        // Two company types share one alternate message resource, and every other type falls to
        // the default text.
        val thanksText = when (LocalCompanyType.current) {
            CompanyStore.CompanyType.MACROCENTER,
            CompanyStore.CompanyType.TAZEDIREKT ->
                context.getString(StringResources.new_survey_thanks_your_feedback_text_macrocenter)

            else -> context.getString(StringResources.new_survey_thanks_your_feedback_text)
        }
        // The text spans the full width so that TextAlign.Center centers each wrapped line within
        // the column.
        Text(
            text = thanksText,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
            style = LocalThemeExtras.current.h1,
        )
    }
}
