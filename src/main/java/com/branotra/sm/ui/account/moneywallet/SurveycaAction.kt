package com.branotra.sm.ui.account.moneywallet

import androidx.fragment.app.Fragment
import app.logging2.AppLogger

/**
 * Handles the Surveyca (survey) action of a screen's toolbar van button. GUESS: declared nowhere and no
 * survey SDK of that name is in the project; written from its name/arguments only. It records the action
 * (screen and optional product category) so the survey tap is traceable; no permission state is stored.
 */
fun Fragment.handleSurveycaActionUpdatePermission(action: Fragment, categoryCode: String?) {
    AppLogger.info(
        "Surveyca action from ${action.javaClass.simpleName} (host ${javaClass.simpleName}), category: ${categoryCode ?: "-"}"
    )
}
