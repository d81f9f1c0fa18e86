package com.branotra.sm.compose.screen.new_survey

import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.constraintlayout.compose.ConstraintLayout
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState

/**
 * The survey sheet: tab bar, questions and, once an answer is chosen, the send button (the
 * ConstraintLayout that NewSurveyLayoutContent fills). The questions may take the sheet's height
 * less the tab bar and the button.
 */
@Composable
fun renderSurvey(surveyUiState: SurveyUiState, onAction: (Any) -> Unit, onLoadBitmap: Any?) {
    val context = LocalContext.current
    val density = LocalDensity.current
    BoxWithConstraints {
        val tabBarHeight = remember { mutableIntStateOf(0) }
        val buttonHeight = remember { mutableIntStateOf(0) }
        val questionsMaxHeight = remember(maxHeight) {
            derivedStateOf { with(density) { maxHeight.toPx() } - tabBarHeight.intValue - buttonHeight.intValue }
        }
        val contentTracker = remember { mutableStateOf(Unit) }
        ConstraintLayout(Modifier.fillMaxWidth()) {
            NewSurveyLayoutContent(
                contentTracker, this, {}, context, onAction, surveyUiState, density,
                tabBarHeight, questionsMaxHeight, buttonHeight,
            )()
        }
    }
}
