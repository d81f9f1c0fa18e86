/*
 * Builds a composable lambda that lays out survey reason options in one of two styles, with every
 * row reporting clicks through the shared onReasonClick callback. The lambda ignores its argument
 * and must be invoked from a composable scope. The reasons list and mode are captured when the
 * lambda is built.
 */
package app.survey.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.branotra.sm.compose.screen.new_survey.state.ReasonOptionUiState

import app.theme.compose.ColorPalette2
import app.theme.Dimens

// mode 0 builds the multi-selection flow row content, any other mode the radio button reason column
fun ReasonListContent(
    reasons: List<ReasonOptionUiState>,
    mode: Int,
    onReasonClick: (ReasonOptionUiState) -> Unit
): @Composable (Any) -> Unit =
    { _ ->
        when (mode) {
            // Items are emitted straight into whatever layout calls the lambda, with no wrapper,
            // so the caller's container decides their arrangement.
            0 -> {
                // Keying by optionId keeps each option's remembered state with that option when
                // the list order changes.
                reasons.forEach { r ->
                    key(r.optionId) { SurveyMultiSelectionReasonItem(r, onReasonClick) }
                }
            }

            else -> {
                Column(
                    modifier = Modifier.padding(Dimens.i),
                    verticalArrangement = Arrangement.spacedBy(Dimens.k),
                    horizontalAlignment = Alignment.Start
                ) {
                    reasons.forEachIndexed { index, r ->
                        key(r.optionId) {
                            SurveyRadioButtonReasonItem(r, onReasonClick)
                            // A divider follows every row but the last, so three reasons give two
                            // dividers, and an empty list draws nothing.
                            if (index != reasons.lastIndex) {
                                HorizontalDivider(
                                    modifier = Modifier.fillMaxWidth(),
                                    thickness = Dimens.b0,
                                    color = ColorPalette2.colorBorderGray,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
