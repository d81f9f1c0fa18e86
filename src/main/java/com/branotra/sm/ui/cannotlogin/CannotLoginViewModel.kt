/*
 * Keeps the repository the sendRecoveryMail extension calls and the one-shot success signal the
 * fragment observes.
 */
package com.branotra.sm.ui.cannotlogin

import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.user.UserEdgeRepository
import app.ui.events.UnitLiveData

class CannotLoginViewModel constructor(
    val userEdgeRepository: UserEdgeRepository
) : ScreenViewViewModel() {
    val recoveryMailSent = UnitLiveData()
}
