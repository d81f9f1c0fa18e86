/*
 * Holds the logout use case and a Unit event stream that the requested sheet emits after a
 * successful logout.
 */
package com.branotra.sm.ui.account.settings.accountDelete

import app.ui.misc.ScreenViewViewModel
import com.branotra.sm.data.user.domain.LogoutUseCase
import app.ui.events.UnitLiveData

class AccountDeleteRequestedViewModel constructor(
    val logoutUseCase: LogoutUseCase
) : ScreenViewViewModel() {

    val events = UnitLiveData()

}
