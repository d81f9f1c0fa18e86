/*
 * Builds the composable content for the thanks bottom sheet. Kind 0 applies AppTheme for the
 * fragment's company and renders a kind 1 instance inside it. Kind 1 shows
 * SurveyBottomSheetThanksScreen, whose close action dismisses the fragment.
 */
package com.branotra.sm.ui.new_survey

import androidx.compose.runtime.Composable
import com.branotra.sm.compose.screen.new_survey.SurveyBottomSheetThanksScreen
import app.theme.AppTheme

class ThanksSheetContentLambda(private val fragment: NewSurveyThanksBottomSheetDialogFragment, private val kind: Int) {
    @Composable
    operator fun invoke() {
        if (this.kind == 0) {
            AppTheme(fragment.companyStore.company, false) {
                ThanksSheetContentLambda(fragment, 1).invoke()
            }
            return
        }
        SurveyBottomSheetThanksScreen(onClose = { fragment.dismiss() })
    }
}
