/*
 * Constrains an element to sit below topRef and span the parent's width, with its bottom linked
 * according to the survey state's showSendButton flag.
 */
package com.branotra.sm.compose.screen.new_survey

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import com.branotra.sm.compose.screen.new_survey.state.SurveyUiState

class ContentConstraintBlock(
    val topRef: ConstrainedLayoutReference,
    val surveyState: SurveyUiState,
    val bottomRef: ConstrainedLayoutReference
) : Function1<ConstrainScope, Unit> {

    override fun invoke(scope: ConstrainScope) {
        scope.top.linkTo(topRef.bottom)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
        // Reads the flag on every invocation: when it is true the bottom links to bottomRef's top,
        // and when it is false it links to the parent's bottom, leaving bottomRef unused.
        scope.bottom.linkTo(if (surveyState.showSendButton) bottomRef.top else scope.parent.bottom)
    }
}
